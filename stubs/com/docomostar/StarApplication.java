// Handset stand-in: the application class.
package com.docomostar;

public abstract class StarApplication{
	public abstract void started(int reason);
}
