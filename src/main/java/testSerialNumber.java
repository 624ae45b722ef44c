public class testSerialNumber { 
	/**
	 * Entry point does nothing; the class has no other members.
	 */
	public static void main(String[] args) {
		
	}
}
