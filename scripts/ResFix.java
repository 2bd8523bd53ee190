/*
 * Works in two passes over every .xml file under the folder. The first pass only collects macro
 * definitions, and it must finish before any rewrite, because the second pass deletes them and a
 * reference may sit in another file. The second pass applies the regex rewrites and
 * dedupeStyleableAttrs to each file, gathers every @+id name, and writes back only files that
 * changed. The names then go into values/zz_resfix_ids.xml, which is replaced on each run.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Rewrites an unpacked AAR's res folder into the form that Debian's aapt (v1) reads: the aapt2-only forms
 * (id tags, attr formats on android: attrs, repeated attrs in one styleable, macros, percent dimens) and the
 * forward @id references of library layouts. Run as: java ResFix.java RES_DIR
 */
public class ResFix {
    public static void main(String[] args) throws IOException {
        Path res = Path.of(args[0]);
        List<Path> xmls = new ArrayList<>();
        try (Stream<Path> s = Files.walk(res)) {
            s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        java.util.Map<String, String> macros = new java.util.HashMap<>();
        for (Path p : xmls) {
            Matcher m = macro.matcher(read(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // Keeps each id once, in the order first seen.
        Set<String> ids = new LinkedHashSet<>();
        Pattern newId = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
        for (Path p : xmls) {
            String t = read(p);
            String o = t;
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Two rewrites are needed because format may come before or after name; both strip
            // format only from android: attrs.
            t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            // A percent dimen such as 50% or -12.5% becomes a fraction item.
            t = t.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            t = t.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            for (java.util.Map.Entry<String, String> e : macros.entrySet()) {
                // Only references ending at a closing quote or at < are replaced: with macro pad
                // set to 8dp, "@macro/pad" becomes "8dp".
                t = t.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
                t = t.replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            }
            t = dedupeStyleableAttrs(t);
            Matcher m = newId.matcher(t);
            while (m.find()) ids.add(m.group(1));
            // Comparing with the text as read skips writing files that no rewrite touched.
            if (!t.equals(o)) Files.writeString(p, t, StandardCharsets.UTF_8);
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        sb.append("</resources>\n");
        Path values = res.resolve("values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("zz_resfix_ids.xml"), sb.toString(), StandardCharsets.UTF_8);
    }

    private static String dedupeStyleableAttrs(String t) {
        // Non-greedy with DOTALL, so each match spans exactly one styleable block across lines.
        Pattern styleable = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        Matcher m = styleable.matcher(t);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String body = m.group(2);
            Set<String> seen = new LinkedHashSet<>();
            // Matches one attr, either self-closing or with children such as enum values up to its
            // </attr>.
            Pattern attr = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
            Matcher a = attr.matcher(body);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                // The first attr with a given name is kept and later ones are dropped, for example
                // a second <attr name="a"/>; quoteReplacement keeps $ and \ in the text literal.
                a.appendReplacement(nb, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            }
            a.appendTail(nb);
            m.appendReplacement(out, Matcher.quoteReplacement(m.group(1) + nb + m.group(3)));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static String read(Path p) throws IOException {
        return Files.readString(p, StandardCharsets.UTF_8);
    }
}
