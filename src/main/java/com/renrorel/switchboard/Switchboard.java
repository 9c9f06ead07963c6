package com.renrorel.switchboard;

import com.renrorel.Main;
import com.renrorel.entry.Entry;

import java.util.HashMap;

/*
 * The base of the switchboards: a thread with parameters that hands its events to its parent
 */
public abstract class Switchboard extends Thread
{
	private HashMap<String, Object> params = new HashMap<>();
	/**
	 * All logging and events go through this, so it must be set before any are made.
	 */
	private Main parent;

	public Object getParam(String name)
	{
		return params.get(name);
	}

	public void setParam(String name, Object value)
	{
		params.put(name, value);
	}

	public Main getParent()
	{
		return parent;
	}

	public void setParent(Main parent)
	{
		this.parent = parent;
	}

	public void logmsg(Object msg)
	{
		parent.logmsg(String.valueOf(msg));
	}

	public void dispatchEvent(Entry event)
	{
		// This runs on the switchboard's own thread, not the caller's.
		parent.handleEvent(event);
	}

	/**
	* Logs the exception's message and ends the process
	*/
	public void exitProcess(Exception e)
	{
		parent.logmsg(e.getMessage());
		// Status 1 ends the whole process, every thread included, not just this one.
		System.exit(1);
	}
}
