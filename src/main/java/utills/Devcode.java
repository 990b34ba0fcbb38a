/*
 * Holds the DEVCODE string as one public static final constant.
 */
package utills;

public class Devcode {
	public static final String DEVCODE = "YOUR_DEVCODE";
}
