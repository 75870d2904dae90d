package com.tordetix.mango.ndk;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Stand-in for the engine's MIDlet, which is not rebuilt here: its display and the game canvas
 * that the engine renders.
 */
public class NDKMIDlet
{
	public static Display display = new Display();
	public static Displayable canvas = new Displayable();
}
