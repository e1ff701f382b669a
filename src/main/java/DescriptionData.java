/**
 * One row of DescriptionTableData.
 */
public class DescriptionData {

	/**
	 * Text fields start as empty strings, and d_actor stays null until it is assigned.
	 */
	public String id = "";
	public Integer m_category = Integer.valueOf(0);
	public String event = "";
	public String precondition = "";
	public String postcondition = "";
	public Actor d_actor;
}
