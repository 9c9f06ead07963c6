/*
 * Turns each name=value argument into a switchboard parameter, makes a new Main the parent that
 * receives the switchboard's log messages and events, then starts the switchboard.
 */
package com.renrorel;

import com.renrorel.entry.Entry;
import com.renrorel.switchboard.ConnectorSwitchboard;

/**
 *  Starts a ConnectorSwitchboard with the name=value arguments as its parameters
 */
public class Main {

	public static void main(String[] args) {
		ConnectorSwitchboard switchboard = new ConnectorSwitchboard();
		for (String arg : args) {
			// Splits at the first '=': "a=b=c" gives name "a" and value "b=c", while an argument
			// with no '=' gives -1 and substring throws.
			int i = arg.indexOf('=');
			switchboard.setParam(arg.substring(0, i), arg.substring(i + 1));
		}
		switchboard.setParent(new Main());
		switchboard.start();
	}

	public void logmsg(String msg) {
		System.out.println(msg);
	}

	public void handleEvent(Entry entry) {
		logmsg("event " + entry);
	}
}
