package com.fenmenex.app;

// Service module: the target of the jobs that an activity gives up on pause. It has no JobDone sub.
public class starter {
/**
 * Returns this class for use where a module target is needed.
 */
public static Class<?> getObject() {
return starter.class;
}
public static String  _process_globals() throws Exception{
return "";
}
}
