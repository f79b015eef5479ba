/*
 * Reads and writes ECG sample files as comma-separated integers. write rounds each float sample
 * and creates missing parent folders; parse reads the whole file back and returns an empty array
 * instead of throwing.
 */
package com.caltenex.band.my.data.parser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * An ECG recording as the app stores it: the samples (µV) as text, separated by commas.
 */
public class EcgDataParser {

    /** The samples of the file; none when it cannot be read. */
    public int[] parse(String path) {
        try {
            // The whole file is read into memory, and trim drops a trailing newline so the last
            // number still parses.
            String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return new int[0];
            }
            // For example, "12, -30,7" splits into three parts, and trimming each part gives 12,
            // -30 and 7.
            String[] parts = text.split(",");
            int[] samples = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                samples[i] = Integer.parseInt(parts[i].trim());
            }
            return samples;
        } catch (IOException | NumberFormatException e) {
            return new int[0];
        }
    }

    /** Writes the samples to the file, for parse to read. */
    public static void write(File file, float[] samples) throws IOException {
        StringBuilder text = new StringBuilder();
        for (float sample : samples) {
            // Math.round of a float gives an int, so 2.5f becomes 3 and -2.5f becomes -2. The
            // comma goes only before samples after the first, and no samples gives an empty file,
            // which parse reads back as an empty array.
            text.append(text.length() == 0 ? "" : ",").append(Math.round(sample));
        }
        // getParentFile is null for a bare file name, so the file must be given inside a folder.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }
}
