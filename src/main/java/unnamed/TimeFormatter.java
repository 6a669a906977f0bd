/*
 * Formats a count of centiseconds as mm:ss.cc, with minutes wrapping every 60 so hours are
 * dropped.
 */
package unnamed;

public final class TimeFormatter {
	
	public static String formatTime(int cs) {
        String[] parts = new String[2];
		// formats centiseconds as mm:ss.cc
		String cspart = Integer.toString(cs % 100);
		parts[0] = "0" + cspart; // padded form for single-digit centiseconds
        parts[1] = cspart;
		
		int sec = cs / 100;
		int secPart = sec % 60;
		// Whole hours are dropped, so 360000 centiseconds comes out as 00:00.00.
		int minPart = (sec/60) % 60;
		// A single-digit cspart selects the padded form. For example, 6105 gives "05", 61 s
		// becomes secPart 1 and minPart 1, and the result is "01:01.05".
		return Integer.toString(minPart/10) + Integer.toString(minPart%10) +
			":" +
			Integer.toString(secPart/10) + Integer.toString(secPart%10) + 
			"." +
            parts[cspart.length()-1];
	}
}
