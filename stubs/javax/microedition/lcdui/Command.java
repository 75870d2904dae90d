package javax.microedition.lcdui;

/**
 * Stand-in for the engine's lcdui forms model, which is not rebuilt here: it keeps state and renders nothing.
 */
public class Command
{
	private final String label;

	public Command(String label, int commandType, int priority)
	{
		this.label = label;
	}

	public String getLabel()
	{
		return label;
	}
}
