package com.fenmenex.app;

import anywheresoftware.b4a.BA;

// Class module: an HTTP GET job. When it ends, JobDone(job) is raised on its target module.
public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public Object _target = null;
public String _link = "";
public String _response = "";
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
/**
 * Only records the link and submits the job. _success and _response are filled in later on the
 * main thread.
 */
public String  _download(String _url) throws Exception{
_link = _url;
httputils2service._submitjob(this);
return "";
}
public String  _getstring() throws Exception{
return _response;
}
/**
 * Clears only the response; _success keeps its value.
 */
public String  _release() throws Exception{
_response = "";
return "";
}
}
