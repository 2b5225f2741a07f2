/*
 * Keeps two client sound switches, ride music and kweh, in static fields that start as true and
 * are shared by every caller in the process. Each setter changes its field and then rewrites the
 * whole properties file at once, so the file always holds both keys. load() overwrites the fields
 * from that file and should run before the getters are read at start. A missing or unreadable file
 * leaves the current values as they are. The file path is worked out again on every call rather
 * than kept.
 */
package com.example.chocobowhistles;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Whether the ride music and the kweh sounds play. Both are on until changed; each change is saved
 * to config/chocobowhistles.properties, and load() reads that file back at client start.
 */
public final class ChocoboSoundSettings {
    /**
     * Property keys in the saved file. Renaming one makes a file saved earlier fall back to true
     * for that switch.
     */
    private static final String MUSIC_KEY = "music";
    private static final String KWEH_KEY = "kweh";
    private static boolean musicEnabled = true;
    private static boolean kwehEnabled = true;

    private ChocoboSoundSettings() {
    }

    /**
     * Returns early and changes nothing when there is no regular file yet, as on first start, or
     * when reading fails, so the fields keep their current values.
     */
    public static void load() {
        Path file = file();
        if (!Files.isRegularFile(file)) {
            return;
        }
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(file)) {
            properties.load(reader);
        } catch (IOException e) {
            System.err.println("[Chocobo] could not read " + file + ": " + e.getMessage());
            return;
        }
        // A missing key reads as "true". Boolean.parseBoolean gives true only for "true" in any
        // letter case, so other text such as "1" or "yes" turns the switch off.
        musicEnabled = Boolean.parseBoolean(properties.getProperty(MUSIC_KEY, "true"));
        kwehEnabled = Boolean.parseBoolean(properties.getProperty(KWEH_KEY, "true"));
    }

    public static boolean isMusicEnabled() {
        return musicEnabled;
    }

    /**
     * Saves straight away, so a failed write is only printed and the in-memory value still
     * changes.
     */
    public static void setMusicEnabled(boolean enabled) {
        musicEnabled = enabled;
        save();
    }

    public static boolean isKwehEnabled() {
        return kwehEnabled;
    }

    public static void setKwehEnabled(boolean enabled) {
        kwehEnabled = enabled;
        save();
    }

    /**
     * Builds a fresh Properties from both current fields. The config directory is created first
     * because the buffered writer cannot open a file whose parent folder does not exist.
     */
    private static void save() {
        Properties properties = new Properties();
        properties.setProperty(MUSIC_KEY, Boolean.toString(musicEnabled));
        properties.setProperty(KWEH_KEY, Boolean.toString(kwehEnabled));
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                properties.store(writer, "Chocobo Whistles sound settings");
            }
        } catch (IOException e) {
            System.err.println("[Chocobo] could not save " + file + ": " + e.getMessage());
        }
    }

    /**
     * Resolved from the loader's config directory on each call, so a change to that directory
     * between calls is picked up.
     */
    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(ChocoboWhistlesMod.MOD_ID + ".properties");
    }
}
