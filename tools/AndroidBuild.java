/*
 * Unpacks library archives, runs aapt over the app and library resources, and writes the R classes
 * and packaged resources that the later compile needs. The steps pass work along through files
 * under the build directory, not through shared in-memory state. The unpack step leaves a stamp in
 * each unpacked folder. aapt writes the generated-sources tree and R.txt, and the library R writer
 * then reads that R.txt back. So the order is fixed: unpack, then aapt, then library R classes,
 * whose values exist only after aapt succeeds. Any error prints a message and ends the JVM with
 * status 1.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step for an Android app built with plain Maven + Debian aapt (aapt1), run as a Java
 * single-file program from maven-antrun-plugin in generate-sources:
 *
 *   java tools/AndroidBuild.java <basedir> <buildDir> <framework-res.apk>
 *
 * 1. unpacks every AAR copied by maven-dependency-plugin (buildDir/aar-files/{main,test}/*.aar)
 *    into buildDir/aar/{main,test}/<file-name>/, once per AAR file;
 * 2. rewrites aapt2-era resource XML so aapt1 accepts it ({@code <id name=../>}, format= on android:
 *    attrs inside declare-styleable, forward {@code @id/} references in layouts);
 * 3. "jetifies" classes.jar / libs/*.jar that still reference android.support.* (SmartRefreshLayout 2.x);
 * 4. runs aapt package over src/main/res + every AAR res/ folder (app first = highest priority, then
 *    AARs sorted by group.artifact-version; no conflicting values were found in this set), writing the app's R.java
 *    (and the same R for stark.common.api, whose ids the bindings use) to buildDir/generated-sources/r, buildDir/R.txt and the binary resource package buildDir/resources.ap_;
 * 5. writes one R.java per library package holding exactly the symbols of that library's R.txt,
 *    with the final ids taken from buildDir/R.txt.
 */
public class AndroidBuild {
    /**
     * Expects three arguments; with fewer, indexing throws before any work is done. The framework
     * resource file is checked first, so its absence stops the build before any archive is
     * unpacked.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path out = Paths.get(args[1]).toAbsolutePath();
        Path fw = Paths.get(args[2]);
        if (!Files.isRegularFile(fw)) fail("missing " + fw + " (apt-get install -y android-framework-res)");

        // copy-dependencies cannot tell "test-only" apart, so aar-files/test holds every AAR: skip those in main
        Set<String> mainAars = new HashSet<>();
        // If aar-files/main does not exist, the set stays empty and the test pass unpacks every
        // test archive.
        if (Files.isDirectory(out.resolve("aar-files/main")))
            try (Stream<Path> s = Files.list(out.resolve("aar-files/main"))) { s.forEach(f -> mainAars.add(f.getFileName().toString())); }
        unpackAll(out.resolve("aar-files/main"), out.resolve("aar/main"), Set.of());
        unpackAll(out.resolve("aar-files/test"), out.resolve("aar/test"), mainAars);

        // The generated-sources folder is wiped on every run, so R classes of library packages
        // that are gone do not survive into the compile.
        Path gen = out.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);

        // -m makes aapt create package folders under -J. --auto-add-overlay lets a later -S folder
        // add resources the earlier ones lack instead of failing. --extra-packages writes a second
        // R.java under stark.common.api with the same ids.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "--extra-packages", "stark.common.api",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        // Maps each library manifest package to every R.txt that declares it. The TreeMap gives a
        // stable writing order, and the list lets two archives share one package, whose symbols
        // are then merged into a single R class.
        Map<String, List<Path>> libRTxt = new TreeMap<>();
        for (Path d : listDirs(out.resolve("aar/main"))) {
            Path res = d.resolve("res");
            // listDirs gives an empty list for a missing res folder, so an archive adds a -S
            // argument only when its res folder holds at least one subfolder.
            if (!listDirs(res).isEmpty()) { cmd.add("-S"); cmd.add(res.toString()); }
            Path rtxt = d.resolve("R.txt"), man = d.resolve("AndroidManifest.xml");
            // An archive with a missing or empty R.txt, or with no manifest, gets no library R
            // class; its resources still reach aapt through -S above. A manifest without a package
            // attribute is skipped the same way.
            if (Files.isRegularFile(rtxt) && Files.size(rtxt) > 0 && Files.isRegularFile(man)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
                if (m.find()) libRTxt.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rtxt);
            }
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // --output-text-symbols names a folder into which aapt writes R.txt, which is why the
        // final ids are read from out/R.txt below.
        cmd.addAll(List.of("-I", fw.toString(), "-J", gen.toString(), "--output-text-symbols", out.toString(),
                "-F", out.resolve("resources.ap_").toString()));
        System.out.println("[android-build] " + String.join(" ", cmd));
        Process p;
        try {
            // inheritIO sends aapt's output straight to this process's console, so its errors
            // appear in the build log without being captured here.
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            fail("cannot run aapt (apt-get install -y aapt): " + e.getMessage());
            // fail ends the JVM, so this return never runs; it lets the compiler treat p as
            // definitely assigned below.
            return;
        }
        // waitFor blocks until aapt ends. Any non-zero exit stops the build before library R
        // classes are built from R.txt.
        if (p.waitFor() != 0) fail("aapt failed");

        // An app manifest without a package attribute gives an empty string here; then no library
        // package equals it and none is skipped.
        String appPkg = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        Map<String, String> finalIds = readFinalSymbols(out.resolve("R.txt"));
        for (Map.Entry<String, List<Path>> e : libRTxt.entrySet()) {
            // A library that declares the app's own package is skipped, because aapt already wrote
            // that R.java into the same folder. Writing it here would replace it with only the
            // library's symbols.
            if (e.getKey().equals(appPkg)) continue;
            writeLibraryR(gen, e.getKey(), e.getValue(), finalIds);
        }
        // The count includes any package that was skipped for matching the app.
        System.out.println("[android-build] R classes for " + libRTxt.size() + " library packages, resources.ap_ written");
    }

    // ---------------------------------------------------------------- AARs
    static void unpackAll(Path aarFiles, Path destRoot, Set<String> skip) throws IOException {
        // destRoot exists after every call, even when the aarFiles folder is missing.
        Files.createDirectories(destRoot);
        if (!Files.isDirectory(aarFiles)) return;
        try (Stream<Path> s = Files.list(aarFiles)) {
            // Only names ending in .aar are taken. Sorting gives the same unpack order on every
            // run.
            for (Path aar : s.filter(f -> f.toString().endsWith(".aar") && !skip.contains(f.getFileName().toString()))
                             .sorted().collect(Collectors.toList())) {
                String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
                Path dest = destRoot.resolve(name), stamp = dest.resolve(".unpacked");
                // The stamp is written only after a complete unpack, so an interrupted unpack
                // leaves no stamp and is redone. Example: archive time 100 and stamp time 105 give
                // compareTo >= 0, so the archive is skipped; copying in a newer archive with time
                // 110 makes it unpack again.
                if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) continue;
                // The old folder is removed first, so entries that a newer archive no longer holds
                // do not linger.
                deleteTree(dest);
                unpack(aar, dest);
                Files.writeString(stamp, "");
            }
        }
    }

    /**
     * Each entry is read fully into memory because the jar and XML rewrites need the whole
     * content; all other entries are written as stored.
     */
    static void unpack(Path aar, Path dest) throws IOException {
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                if (e.isDirectory()) continue;
                // normalize folds away .. segments, so an entry such as ../x resolves outside dest
                // and is refused instead of being written elsewhere on disk.
                Path f = dest.resolve(e.getName()).normalize();
                if (!f.startsWith(dest)) throw new IOException("bad entry " + e.getName());
                Files.createDirectories(f.getParent());
                byte[] data;
                try (InputStream in = z.getInputStream(e)) { data = in.readAllBytes(); }
                String n = e.getName();
                // startsWith and endsWith ignore depth, so a jar in a subfolder of libs/ is
                // rewritten as well.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    data = Jetifier.jetifyJar(data, aar.getFileName() + "!" + n);
                } else if (n.startsWith("res/") && n.endsWith(".xml")) {
                    // Every XML under res/ goes through the rewrite, which returns the same array
                    // when nothing matched.
                    data = fixResXml(n, data);
                }
                Files.write(f, data);
            }
        }
    }

    /**
     * Matches only the self-closing form with name as the only attribute. Example: <id
     * name="foo"/> becomes <item type="id" name="foo"/>. An <id> with other attributes or a body
     * is left as is.
     */
    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]*)\"\\s*/>");
    /**
     * The two alternatives cover the two attribute orders: groups 1 and 2 hold the text around
     * format= when format comes before name, and groups 3 and 4 when it comes after. Both require
     * a name starting with android:, so format= on the library's own attrs is kept.
     */
    static final Pattern ANDROID_ATTR_WITH_FORMAT = Pattern.compile("<attr\\b([^>]*?)\\sformat=\"[^\"]*\"([^>]*?name=\"android:[^\"]*\"[^>]*)>|<attr\\b([^>]*?name=\"android:[^\"]*\"[^>]*?)\\sformat=\"[^\"]*\"([^>]*)>");

    /** aapt2-era XML in AARs that aapt1 rejects. */
    static byte[] fixResXml(String name, byte[] data) {
        // o keeps the input text so the end can tell whether anything was replaced.
        String s = new String(data, StandardCharsets.UTF_8), o = s;
        // Only files in a values folder, such as res/values or res/values-v21, get the tag and
        // attr rewrites; layouts and all other XML take the else branch.
        if (name.matches("res/values[^/]*/.*")) {
            // "Found tag id where item is expected"
            s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
            // 'Attribute "android:alpha" has already been defined' (format= on a framework attr in a declare-styleable)
            Matcher m = ANDROID_ATTR_WITH_FORMAT.matcher(s);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                // Exactly one pair of groups is set per match, so testing group 1 picks the
                // branch. Example: <attr format="float" name="android:alpha"/> matches the first
                // alternative with group 1 empty and group 2 ' name="android:alpha"/', giving
                // <attr name="android:alpha"/>.
                String rep = m.group(1) != null ? "<attr" + m.group(1) + m.group(2) + ">" : "<attr" + m.group(3) + m.group(4) + ">";
                // quoteReplacement stops a $ or backslash in the matched text from being read as a
                // group reference.
                m.appendReplacement(sb, Matcher.quoteReplacement(rep));
            }
            m.appendTail(sb);
            s = sb.toString();
        } else {
            // "No resource found that matches the given name (at 'checkedButton' with value '@id/...')"
            s = s.replace("=\"@id/", "=\"@+id/");
        }
        // When nothing was replaced, the input array is returned, so each untouched file is
        // written byte for byte as stored in the archive.
        return s.equals(o) ? data : s.getBytes(StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- R classes
    /** "attr foo" -> "0x7f010000", "styleable Foo" -> "{ 0x..., 0x... }", "styleable Foo_bar" -> "3" */
    static Map<String, String> readFinalSymbols(Path rtxt) throws IOException {
        // Each line reads '<javaType> <type> <name> <value>'. Splitting into at most four parts
        // keeps a styleable array value with spaces in one piece, and lines with fewer parts are
        // ignored. Example: 'int attr foo 0x7f010000' stores the key 'attr foo'.
        Map<String, String> m = new HashMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) m.put(p[1] + " " + p[2], p[3]);
        }
        return m;
    }

    /**
     * Takes types, names and Java types from the library's R.txt files and every value from the
     * final R.txt that aapt wrote. The TreeMaps sort types and names so the output is stable. A
     * name found in two files becomes one field, and the later file's Java type wins.
     */
    static void writeLibraryR(Path gen, String pkg, List<Path> rtxts, Map<String, String> finalIds) throws IOException {
        // type -> (name -> javaType)
        Map<String, Map<String, String>> syms = new TreeMap<>();
        for (Path rtxt : rtxts) {
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                // Unlike readFinalSymbols, a three-part line still adds a symbol here; it is
                // reported as missing if the final R.txt lacks it.
                if (p.length < 3) continue;
                syms.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[0]);
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("/* generated by tools/AndroidBuild.java from R.txt of the library and the app's final ids */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> t : syms.entrySet()) {
            sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
            for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                String v = finalIds.get(t.getKey() + " " + f.getKey());
                // A symbol absent from the final R.txt is left out of the class rather than given
                // an id, so code that uses it fails to compile instead of reading a wrong value.
                if (v == null) { missing.add(t.getKey() + "/" + f.getKey()); continue; }
                sb.append("        public static final ").append(f.getValue()).append(' ').append(f.getKey()).append(" = ")
                  .append(f.getValue().equals("int[]") ? v.replace("{", "{ ").replace("}", " }") : v).append(";\n");
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        // Prints at most the first ten missing names, after the full count.
        if (!missing.isEmpty()) System.out.println("[android-build] WARNING " + pkg + ": " + missing.size() + " R.txt symbols not in final R.txt: " + missing.subList(0, Math.min(10, missing.size())));
        // The file goes under the folder path of the package; for example, a.b.c gives
        // a/b/c/R.java.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
    }

    static String manifestPackage(Path man) throws IOException {
        // Takes the first package="..." text in the file by regex, without parsing the XML; with
        // no match it returns an empty string.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
        return m.find() ? m.group(1) : "";
    }

    // ---------------------------------------------------------------- util
    static List<Path> listDirs(Path dir) throws IOException {
        // A missing folder gives an empty list instead of an exception. Sorting fixes the order
        // callers see, which also sets the order of the -S folders passed to aapt.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Each child path extends its parent's path, so reverse sorting puts it before the parent
        // and every folder is empty when deleted. Walk does not follow symbolic links, so a link
        // is deleted as a link.
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static void fail(String msg) {
        System.err.println("[android-build] ERROR: " + msg);
        // Ends the JVM with status 1, so nothing after a call runs, not even finally blocks or
        // try-with-resources closes.
        System.exit(1);
    }

    // ---------------------------------------------------------------- jetifier
    /**
     * Rewrites android/support/... class references to androidx names by editing CONSTANT_Utf8 entries of
     * each class's constant pool (nothing else in a class file refers to byte offsets in the pool, so entries
     * may change length). Classes the jar itself defines under android/support/ are left alone (androidx.core
     * keeps android.support.v4.os.ResultReceiver). Fails on any reference it cannot map.
     */
    static class Jetifier {
        // Entries ending in '/' map a whole package; others map one class (and its inner classes).
        // Anything not listed fails the build, so extend this table when a new library needs it.
        static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CollapsingToolbarLayout", "com/google/android/material/appbar/CollapsingToolbarLayout"},
            {"android/support/design/widget/TabLayout", "com/google/android/material/tabs/TabLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
            {"android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"},
            {"android/support/v4/app/FragmentTransaction", "androidx/fragment/app/FragmentTransaction"},
            {"android/support/v4/app/FragmentPagerAdapter", "androidx/fragment/app/FragmentPagerAdapter"},
            {"android/support/v4/app/FragmentStatePagerAdapter", "androidx/fragment/app/FragmentStatePagerAdapter"},
            {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/content/res/ResourcesCompat", "androidx/core/content/res/ResourcesCompat"},
            {"android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"},
            {"android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
            {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/MotionEventCompat", "androidx/core/view/MotionEventCompat"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
            {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
            {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
            {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/widget/ScrollerCompat", "androidx/core/widget/ScrollerCompat"},
            {"android/support/v4/widget/TextViewCompat", "androidx/core/widget/TextViewCompat"},
            {"android/support/v4/widget/SwipeRefreshLayout", "androidx/swiperefreshlayout/widget/SwipeRefreshLayout"},
            {"android/support/v4/widget/DrawerLayout", "androidx/drawerlayout/widget/DrawerLayout"},
            {"android/support/v4/widget/ViewDragHelper", "androidx/customview/widget/ViewDragHelper"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
            {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
            {"android/support/v7/widget/StaggeredGridLayoutManager", "androidx/recyclerview/widget/StaggeredGridLayoutManager"},
            {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
        };
        /**
         * SUP is both the marker searched for in each string and the length skipped past when a
         * reference keeps its name.
         */
        static final String SUP = "android/support/";

        /**
         * Makes two passes over the jar bytes, because the first must collect the classes the jar
         * defines under android/support/ before any class is rewritten. Every entry is copied into
         * a new jar. Unmapped names from all classes are gathered so that one failure lists them
         * together.
         */
        static byte[] jetifyJar(byte[] jar, String label) throws IOException {
            Set<String> own = new HashSet<>();
            try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String n = e.getName();
                    // Stripping .class leaves the internal name that constant-pool strings use,
                    // such as android/support/v4/os/ResultReceiver; inner classes with $ in their
                    // names are added the same way.
                    if (n.startsWith(SUP) && n.endsWith(".class")) own.add(n.substring(0, n.length() - 6));
                }
            }
            Set<String> unmapped = new TreeSet<>();
            int changed = 0;
            ByteArrayOutputStream buf = new ByteArrayOutputStream(jar.length + 4096);
            try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar));
                 ZipOutputStream zout = new ZipOutputStream(buf)) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    byte[] data = zin.readAllBytes();
                    if (e.getName().endsWith(".class")) {
                        byte[] nd = rewriteClass(data, own, unmapped);
                        // rewriteClass returns the same array when nothing changed, so this
                        // identity test counts only rewritten classes.
                        if (nd != data) changed++;
                        data = nd;
                    }
                    // Each new entry carries only its name; the input entry's time and compression
                    // method are not copied.
                    zout.putNextEntry(new ZipEntry(e.getName()));
                    zout.write(data);
                    zout.closeEntry();
                }
            }
            if (!unmapped.isEmpty()) fail("jetifier: unmapped support-library references in " + label + ": " + unmapped);
            // When no class changed, the input jar is returned as is and the rebuilt copy is
            // discarded.
            if (changed == 0) return jar;
            System.out.println("[android-build] jetified " + changed + " classes in " + label);
            return buf.toByteArray();
        }

        /**
         * Finds each android/support/ in a constant-pool string, reads the reference up to ';',
         * '<', ')' or the end, and swaps the prefix matched in MAP while keeping the rest.
         * Example: 'Landroid/support/v4/view/ViewPager$OnPageChangeListener;' matches the
         * ViewPager entry through the '$' rule and becomes
         * 'Landroidx/viewpager/widget/ViewPager$OnPageChangeListener;'.
         */
        static String map(String s, Set<String> own, Set<String> unmapped) {
            if (!s.contains(SUP)) return s;
            StringBuilder sb = new StringBuilder();
            int i = 0;
            while (true) {
                int j = s.indexOf(SUP, i);
                if (j < 0) { sb.append(s, i, s.length()); break; }
                sb.append(s, i, j);
                int end = j;
                while (end < s.length() && ";<)".indexOf(s.charAt(end)) < 0) end++;
                String ref = s.substring(j, end);
                String outer = ref.contains("$") ? ref.substring(0, ref.indexOf('$')) : ref;
                String[] hit = null;
                // Classes the jar defines itself, and inner classes of them, keep their names and
                // are never reported as unmapped.
                if (!own.contains(ref) && !own.contains(outer)) {
                    for (String[] m : MAP) {
                        boolean pkg = m[0].endsWith("/");
                        // A package entry matches only classes directly in that package:
                        // android/support/annotation/NonNull matches android/support/annotation/,
                        // but a class in a subfolder of it does not. The first hit in MAP order
                        // wins.
                        if (pkg ? ref.startsWith(m[0]) && ref.indexOf('/', m[0].length()) < 0
                                : ref.equals(m[0]) || ref.startsWith(m[0] + "$")) { hit = m; break; }
                    }
                    if (hit == null) unmapped.add(ref);
                }
                // With no hit, the prefix is copied unchanged and the scan moves past it, so the
                // rest of the reference is copied on the next pass. The name is kept only if the
                // jar defines it; otherwise jetifyJar fails afterwards.
                if (hit == null) { sb.append(SUP); i = j + SUP.length(); }
                else { sb.append(hit[1]); i = j + hit[0].length(); }
            }
            return sb.toString();
        }

        /**
         * Copies the magic and the minor and major versions, then walks the constant pool one
         * entry at a time, since entries have no offset table and each tag fixes how many bytes
         * follow. Only tag 1 (Utf8) strings go through map. All bytes after the pool are copied
         * raw.
         */
        static byte[] rewriteClass(byte[] cls, Set<String> own, Set<String> unmapped) throws IOException {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
            ByteArrayOutputStream bos = new ByteArrayOutputStream(cls.length + 256);
            DataOutputStream out = new DataOutputStream(bos);
            out.writeInt(in.readInt());
            out.writeShort(in.readUnsignedShort());
            out.writeShort(in.readUnsignedShort());
            int count = in.readUnsignedShort();
            out.writeShort(count);
            boolean any = false;
            // Pool indexes run from 1 to count-1. Long and Double (tags 5 and 6) take two slots,
            // hence the extra i++.
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                out.writeByte(tag);
                switch (tag) {
                    // readUTF and writeUTF use modified UTF-8 with a two-byte length, which is the
                    // format of class-file Utf8 entries, so the strings are read and written
                    // directly.
                    case 1: { String s = in.readUTF(); String m = map(s, own, unmapped); if (!m.equals(s)) any = true; out.writeUTF(m); break; }
                    case 3: case 4: out.writeInt(in.readInt()); break;
                    case 5: case 6: out.writeLong(in.readLong()); i++; break;
                    // Tags 7, 8, 16, 19 and 20 hold one two-byte index. Tags 9 to 12, 17 and 18
                    // hold two indexes, copied together as one int. Tag 15 holds a kind byte plus
                    // an index.
                    case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                    case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                    case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                    // With an unknown tag the rest of the pool cannot be walked, so the class is
                    // refused instead of being copied with a misread layout.
                    default: throw new IOException("bad constant pool tag " + tag);
                }
            }
            // When no string changed, the input array itself is returned and the rest of the
            // stream is left unread.
            if (!any) return cls;
            out.write(in.readAllBytes());
            out.flush();
            return bos.toByteArray();
        }
    }
}
