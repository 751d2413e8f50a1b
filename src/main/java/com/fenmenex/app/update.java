package com.fenmenex.app;

// Activity module that nothing starts: it holds what the other modules call.
public class update {
public static update mostCurrent;
/**
 * Declares no process globals, so nothing is set up here.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
