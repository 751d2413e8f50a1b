// Stand-in for the B4A library: the modal message boxes' state, which the activities reset.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyIfDismissing) {
	}
}
