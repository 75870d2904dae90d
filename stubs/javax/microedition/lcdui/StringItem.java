package javax.microedition.lcdui;

/**
 * Stand-in for the engine's lcdui forms model, which is not rebuilt here: it keeps state and renders nothing.
 */
public class StringItem extends Item
{
	public final String text;

	public StringItem(String label, String text)
	{
		super(label);
		this.text = text;
	}
}
