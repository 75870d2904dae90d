package javax.microedition.lcdui;

/**
 * Stand-in for the engine's lcdui forms model, which is not rebuilt here: it keeps state and renders nothing.
 */
public abstract class Item
{
	public final String label;

	protected Item(String label)
	{
		this.label = label;
	}
}
