/*
 * Reads a USB device listing, taken from the usb.devices system property or a default path, inside
 * a privileged block, and keeps the serial number of the device whose product line matches a fixed
 * string. Run does the scan and Get returns what it stored, which is empty until a match is found.
 */
package ru.jaldevia.applet;

import java.applet.Applet;
import java.io.BufferedReader;
import java.io.FileReader;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SerialNumber extends Applet {
	private static final long serialVersionUID = 1L;
	final Logger LOG = LoggerFactory.getLogger(SerialNumber.class);
	private String serialNumber = "";

	public SerialNumber() {

	}

	public void Run() {
		try {

			AccessController.doPrivileged(new PrivilegedExceptionAction<Boolean>() {

				public Boolean run() {
					BufferedReader reader = null;
					boolean fProduct=false;
					boolean fSerial=false;
					// The value is reset first, so a run that fails or finds no match leaves Get
					// returning empty.
					serialNumber = "";
					try {
						// Scan the USB device list for the serial number line following the product line
						reader = new BufferedReader(new FileReader(System.getProperty("usb.devices", "/proc/bus/usb/devices")));
						String line;
						while ((line = reader.readLine()) != null) {
							// A "T:" line starts a new device entry, so the product flag is
							// cleared and a later device's serial is not taken.
							if(line.startsWith("T:")) fProduct = false;
							if(line.equals("P:  Vendor=17e4 ProdID=0050 Rev= 1.00")) {
								fProduct = true;
							}
							// Lines with no "=" give indexOf -1, so the prefix is empty and the
							// test fails.
							if(line.substring(0,line.indexOf("=")+1).equals("S:  SerialNumber=") && fProduct) {
								fSerial = true;
								// For example, "S:  SerialNumber=ABC" stores "ABC".
								serialNumber = line.substring(line.indexOf("=")+1, line.length());
								break;
							}
						}
						if(fSerial) LOG.info("serialNumber=" + serialNumber);
						reader.close();
						// True means the file was read, not that a serial was found.
						return true;
					} catch (Exception e) {
						System.out.println(e);
					}
					return false;
				}
			});
		} catch(PrivilegedActionException ex) {
			LOG.info("Error run SerialNumber");
			LOG.error(ex.toString());
		}
		
	}
	
	public String Get() {
		return serialNumber;
	}

}
