/*
 * Tests that SerialNumber.Run reads the device list named by the usb.devices property and that Get
 * returns the serial it found, or an empty string when there is none.
 */
package ru.jaldevia.applet;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class SerialNumberTest {
	@Test
	public void runFindsTheKeySerialAndResetsWhenTheListIsMissing() {
		SerialNumber serialNumber = new SerialNumber();
		System.setProperty("usb.devices", "stubs/devices");
		serialNumber.Run();
		assertEquals("4A3B2C1D", serialNumber.Get());
		// Reusing the same instance shows that a missing list clears the earlier serial instead of
		// keeping it.
		System.setProperty("usb.devices", "stubs/missing");
		serialNumber.Run();
		assertEquals("", serialNumber.Get());
		System.clearProperty("usb.devices");
	}

	@Test
	public void runIgnoresASerialOfALaterDevice() throws Exception {
		Path list = Files.createTempFile("devices", "");
		// Only the second, blank-line-separated device block has an S: line, so that serial must
		// not count.
		Files.write(list, ("T:  Bus=01\nP:  Vendor=17e4 ProdID=0050 Rev= 1.00\n\n"
				+ "T:  Bus=01\nP:  Vendor=1d6b ProdID=0002 Rev= 4.19\nS:  SerialNumber=0000:00:1d.0\n").getBytes());
		System.setProperty("usb.devices", list.toString());
		SerialNumber serialNumber = new SerialNumber();
		serialNumber.Run();
		assertEquals("", serialNumber.Get());
		System.clearProperty("usb.devices");
		Files.delete(list);
	}
}
