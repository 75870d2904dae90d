package javax.microedition.lcdui;

/**
 * Stand-in for the engine's lcdui forms model, which is not rebuilt here: it keeps state and renders nothing.
 */
public class ChoiceGroup extends Item
{
	public final String[] elements;
	private final boolean[] selected;

	public ChoiceGroup(String label, int choiceType, String[] stringElements, Image[] imageElements)
	{
		super(label);
		elements = stringElements;
		selected = new boolean[stringElements.length];
	}

	public int size()
	{
		return elements.length;
	}

	public void setSelectedFlags(boolean[] selectedArray)
	{
		System.arraycopy(selectedArray, 0, selected, 0, selected.length);
	}

	public void getSelectedFlags(boolean[] selectedArray)
	{
		System.arraycopy(selected, 0, selectedArray, 0, selected.length);
	}
}
