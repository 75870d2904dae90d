package javax.microedition.lcdui;

/**
 * Stand-in for the engine's lcdui forms model, which is not rebuilt here: it keeps state and renders nothing.
 */
public class TextField extends Item
{
	private String text;
	public final String buttonText;

	public TextField(String label, String text, int maxSize, int constraints)
	{
		this(label, text, maxSize, constraints, false, null);
	}

	public TextField(String label, String text, int maxSize, int constraints, boolean showButton, String btnText)
	{
		super(label);
		setString(text);
		buttonText = showButton ? btnText : null;
	}

	public String getString()
	{
		return text;
	}

	/**
	 * A null text empties the field.
	 */
	public void setString(String text)
	{
		this.text = text == null ? "" : text;
	}

	/**
	 * With no typing here the caret stands at the end of the text.
	 */
	public int getCaretPosition()
	{
		return text.length();
	}
}
