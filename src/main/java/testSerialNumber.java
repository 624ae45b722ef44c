import ru.jaldevia.applet.SerialNumber;

public class testSerialNumber { 
	/**
	 * Entry point: does what the page's script does, runs the applet's scan and prints the serial number.
	 */
	public static void main(String[] args) {
		SerialNumber serialNumber = new SerialNumber();
		serialNumber.Run();
		System.out.println(serialNumber.Get());
	}
}
