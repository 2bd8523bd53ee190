/*
 * main works in two stages: it first reads every R.java under the source directory into a sorted
 * map from "type/field" to int, then calls presentResources, which collects the resource keys
 * defined under res. That call also fills STYLE_NAMES as a side effect, so styleName gives dotted
 * names only after it has run. Each kept key becomes one public line, preceded by an item line
 * when it is an id.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Writes values/public.xml into the app's res folder so that aapt gives each resource that a given R.java
 * names, and that the res folder holds, the id that R.java has compiled into the code.
 * Run as: java PinIds.java SOURCE_DIR RES_DIR
 */
public class PinIds {
    public static void main(String[] args) throws IOException {
        Path sources = Path.of(args[0]);
        Path res = Path.of(args[1]);
        // Sorted by key, so the output order is the same on every run; a key found in more than
        // one R.java keeps the last value read.
        Map<String, Integer> pins = new TreeMap<>();
        Pattern type = Pattern.compile("class\\s+(\\w+)\\s*\\{");
        // Matches an int field written in decimal or 0x form; int[] arrays have no whitespace
        // right after int, so they never match.
        Pattern field = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(sources)) {
            rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path r : rFiles) {
            String current = null;
            for (String line : Files.readAllLines(r, StandardCharsets.UTF_8)) {
                Matcher t = type.matcher(line);
                // Fields before the first nested class are ignored, because the outer class R sets
                // no type.
                if (t.find() && !t.group(1).equals("R")) current = t.group(1);
                Matcher f = field.matcher(line);
                // For example, "int app_name = 0x7f0f001b;" under class string pins
                // string/app_name to 2131689499 through Integer.decode.
                if (current != null && f.find()) pins.put(current + "/" + f.group(1), Integer.decode(f.group(2)));
            }
        }
        Set<String> present = presentResources(res);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> e : pins.entrySet()) {
            // aapt (v1) needs attr as type 1, which the given R files give to anim: anim keeps aapt's own ids.
            if (!present.contains(e.getKey()) || e.getKey().startsWith("anim/")) continue;
            String[] tn = e.getKey().split("/");
            // aapt (v1) only pins an id that a values file defines, not one made by @+id in a layout.
            if (tn[0].equals("id")) sb.append(String.format("    <item type=\"id\" name=\"%s\" />%n", tn[1]));
            // %08x prints 2131689499 back as 0x7f0f001b; a style takes its dotted values name,
            // because R turns Theme.App into Theme_App.
            sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", tn[0],
                    tn[0].equals("style") ? styleName(res, tn[1]) : tn[1], e.getValue()));
        }
        sb.append("</resources>\n");
        Files.createDirectories(res.resolve("values"));
        // Overwrites any earlier public.xml; presentResources skips that file, so a previous run's
        // entries are not counted as resources.
        Files.writeString(res.resolve("values/public.xml"), sb.toString(), StandardCharsets.UTF_8);
    }

    /**
     * Maps an R field name to the name as written in values; only presentResources fills it.
     */
    private static final Map<String, String> STYLE_NAMES = new TreeMap<>();
    private static final Set<String> LAYOUT_IDS = new HashSet<>();
    private static final Set<String> VALUES_IDS = new HashSet<>();

    private static String styleName(Path res, String fieldName) {
        return STYLE_NAMES.getOrDefault(fieldName, fieldName);
    }

    private static Set<String> presentResources(Path res) throws IOException {
        Set<String> present = new HashSet<>();
        // string-array and integer-array come before string and integer because a hyphen ends a
        // word, so \b alone would let <string-array match as string.
        Pattern value = Pattern.compile("<(string-array|integer-array|string|color|dimen|style|array|plurals|bool|integer|item)\\b([^>]*)>");
        Pattern name = Pattern.compile("\\bname=\"([^\"]+)\"");
        Pattern itemType = Pattern.compile("\\btype=\"([^\"]+)\"");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path p : files) {
            // Qualifiers are dropped: drawable-hdpi gives drawable, and values-zh gives values.
            String dir = p.getParent().getFileName().toString().split("-")[0];
            String file = p.getFileName().toString();
            if (dir.equals("values")) {
                if (file.equals("public.xml")) continue;
                Matcher m = value.matcher(Files.readString(p, StandardCharsets.UTF_8));
                while (m.find()) {
                    Matcher n = name.matcher(m.group(2));
                    if (!n.find()) continue;
                    String tag = m.group(1);
                    if (tag.equals("item")) {
                        Matcher it = itemType.matcher(m.group(2));
                        // Items without a type, such as the entries inside a style, are skipped.
                        if (!it.find()) continue;
                        tag = it.group(1);
                    }
                    // R puts both kinds of array under class array.
                    if (tag.endsWith("array")) tag = "array";
                    String field = n.group(1).replace('.', '_');
                    if (tag.equals("style")) STYLE_NAMES.put(field, n.group(1));
                    if (tag.equals("id")) VALUES_IDS.add("id/" + field);
                    present.add(tag + "/" + field);
                }
            } else {
                // The key uses the file name up to its first dot: ic_back.9.png gives
                // drawable/ic_back.
                present.add(dir + "/" + file.substring(0, file.indexOf('.')));
            }
            if (file.endsWith(".xml")) {
                Matcher m = newId.matcher(Files.readString(p, StandardCharsets.UTF_8));
                while (m.find()) {
                    present.add("id/" + m.group(1));
                    LAYOUT_IDS.add("id/" + m.group(1));
                }
            }
        }
        return present;
    }
}
