package gov.melralia.dts.mappingService.lookup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Looks values up in named tables of pairs, both ways. The tables come from a file on the
 * classpath whose lines are "table,A value,B value"; blank lines and lines starting with # are
 * skipped.
 */
public class ValueLookupService {

	private final Map<String, String> aToB = new HashMap<>();

	private final Map<String, String> bToA = new HashMap<>();

	public void setTableFile(String tableFile) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				getClass().getClassLoader().getResourceAsStream(tableFile), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				if (!line.trim().isEmpty() && !line.startsWith("#")) {
					String[] entry = line.split(",");
					aToB.put(entry[0] + "," + entry[1], entry[2]);
					bToA.put(entry[0] + "," + entry[2], entry[1]);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Returns null when the table has no such A value.
	 */
	public String lookupAtoB(String table, String value) {
		return aToB.get(table + "," + value);
	}

	/**
	 * Returns null when the table has no such B value.
	 */
	public String lookupBtoA(String table, String value) {
		return bToA.get(table + "," + value);
	}
}
