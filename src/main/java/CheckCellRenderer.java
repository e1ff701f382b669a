/*
 * Every call reuses this one check box, which is ticked only when the cell value is Boolean true.
 */
import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a table cell as a check box (DescriptionTable).
 */
public class CheckCellRenderer extends JCheckBox implements TableCellRenderer {

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Any value that is not a Boolean, including null, shows as unticked.
		setSelected(value instanceof Boolean && ((Boolean) value).booleanValue());
		return this;
	}
}
