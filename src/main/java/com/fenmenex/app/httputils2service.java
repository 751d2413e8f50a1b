/*
 * Carries out each httpjob's GET. _submitjob starts a worker thread that calls _get, then posts
 * _completejob to the main thread through BA.handler, where the job is filled in and JobDone is
 * raised on its target.
 */
package com.fenmenex.app;

import anywheresoftware.b4a.BA;

// Service module: runs each job's request off the main thread, then completes the job on the main thread.
public class httputils2service {
public static int _taskcounter = 0;
public static String  _process_globals() throws Exception{
_taskcounter = 0;
return "";
}
public static String  _submitjob(final httpjob _job) throws Exception{
final String _link = _job._link;
// Only numbers the thread names, e.g. "httpjob 3" for the third job submitted.
_taskcounter = _taskcounter+1;
new Thread(new Runnable() {
public void run() {
String _text;
boolean _ok;
try {
_text = _get(_link);
_ok = true;
} catch (Exception e) {
// Any failure, including a status of 400 or above thrown by _get, yields _success false with the
// exception text as the result.
_text = e.toString();
_ok = false;
}
final String _result = _text;
final boolean _success = _ok;
// Ensures the job's fields are written on the main thread.
BA.handler.post(new Runnable() {
public void run() {
_completejob(_job,_success,_result);
}
});
}
}, "httpjob " + _taskcounter).start();
return "";
}
// the link is sent encoded as a browser would (its queries hold spaces and backticks)
public static String  _get(String _link) throws Exception{
java.net.URL _u = new java.net.URL(_link);
java.net.URI _encoded = new java.net.URI(_u.getProtocol(),_u.getAuthority(),_u.getPath(),_u.getQuery(),null);
java.net.HttpURLConnection _con = (java.net.HttpURLConnection) new java.net.URL(_encoded.toASCIIString()).openConnection();
_con.setConnectTimeout(30000);
_con.setReadTimeout(30000);
try {
if (_con.getResponseCode()>=400) { 
throw new java.io.IOException("HTTP "+_con.getResponseCode()+" "+_con.getResponseMessage());};
return new String(_con.getInputStream().readAllBytes(),java.nio.charset.StandardCharsets.UTF_8);
} finally {
_con.disconnect();
}
}
public static String  _completejob(httpjob _job,boolean _success,String _text) {
_job._success = _success;
// On failure _response keeps its previous value and the error is only logged.
if (_success) { 
_job._response = _text;}
else {
anywheresoftware.b4a.keywords.Common.LogImpl("0","Job "+_job._jobname+" failed: "+_text,0);};
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(_job.ba,_job._target,"JobDone",_job);
return "";
}
}
