package ru.jaldevia.applet;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SerialNumberTest {
	@Test
	public void runFindsTheKeySerialAndResetsWhenTheListIsMissing() {
		SerialNumber serialNumber = new SerialNumber();
		System.setProperty("usb.devices", "stubs/devices");
		serialNumber.Run();
		assertEquals("4A3B2C1D", serialNumber.Get());
		System.setProperty("usb.devices", "stubs/missing");
		serialNumber.Run();
		assertEquals("", serialNumber.Get());
		System.clearProperty("usb.devices");
	}
}
