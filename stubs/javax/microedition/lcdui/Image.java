package javax.microedition.lcdui;

/**
 * Stand-in for the engine's lcdui forms model, which is not rebuilt here: it keeps state and renders nothing.
 */
public class Image
{
}
