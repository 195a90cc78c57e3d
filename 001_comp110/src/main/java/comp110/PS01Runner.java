/*
 * Entry point that starts the JavaFX application defined by Environment through launch.
 */
package comp110;

public class PS01Runner extends Environment {
	
	public static void main(String[] args) {
		launch(args);
	}
}
