/*
 * Rewrites support-library class names inside compiled class files in place, so bytecode built
 * against the old packages links against the androidx and material classes. main walks every
 * directory given as an argument recursively, passes each .class file's bytes to rewrite, and
 * writes the file back only when rewrite returns new bytes. rewrite copies the header and then the
 * constant pool entry by entry, applying MAP to each UTF-8 constant, and copies the rest of the
 * file unchanged.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Part of the build's AAR step: the served SmartRefreshLayout kernel still names the old support-library
 * classes (android.support.*). This rewrites those names in its class files to the androidx classes that
 * are on the class path, as Android's build tools do (Jetifier). Usage: java build/Jetify.java DIR...
 */
public class Jetify {
    /**
     * Entries are applied in insertion order, which LinkedHashMap keeps. The exact ViewPager entry
     * comes before the broader android/support/v4/view/ prefix, so the exact entry is applied
     * first.
     */
    static final Map<String, String> MAP = new LinkedHashMap<>();

    static {
        MAP.put("android/support/annotation/", "androidx/annotation/");
        MAP.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        MAP.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        MAP.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        MAP.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        // Example: "Landroid/support/v4/view/ViewCompat;" becomes
        // "Landroidx/core/view/ViewCompat;". A ViewPager name was already rewritten by the entry
        // above and no longer matches this prefix.
        MAP.put("android/support/v4/view/", "androidx/core/view/");
        MAP.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        MAP.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                // Casting the stream's iterator method to Iterable lets a plain for-each loop run
                // over the walk. The IOException from readAllBytes and write can then propagate
                // out of main, which a lambda passed to forEach could not do.
                for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    byte[] in = Files.readAllBytes(f);
                    byte[] out = rewrite(in);
                    if (out != null) Files.write(f, out);
                }
            }
        }
    }

    /** The class file with its UTF-8 constants mapped, or null when nothing changed. */
    static byte[] rewrite(byte[] cls) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(cls));
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // The pool is indexed from 1 to count - 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    byte[] b = new byte[in.readUnsignedShort()];
                    in.readFully(b);
                    // ISO-8859-1 maps each byte to one char and back, so the bytes of non-ASCII
                    // text survive the round trip unchanged. The keys and values are pure ASCII,
                    // so they only ever match ASCII bytes.
                    String s = new String(b, StandardCharsets.ISO_8859_1);
                    String m = s;
                    for (Map.Entry<String, String> e : MAP.entrySet()) m = m.replace(e.getKey(), e.getValue());
                    if (!m.equals(s)) changed = true;
                    byte[] nb = m.getBytes(StandardCharsets.ISO_8859_1);
                    out.writeShort(nb.length);
                    out.write(nb);
                    break;
                }
                case 5: case 6:
                    out.writeLong(in.readLong());
                    // Long and double constants occupy two pool slots, so the index skips the
                    // unused second one.
                    i++;
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                default:
                    throw new IOException("unknown constant tag " + tag);
            }
        }
        if (!changed) return null;
        // Everything after the pool refers to constants by index, not by byte offset, so changed
        // constant lengths leave it valid and it is copied as is.
        in.transferTo(out);
        return bo.toByteArray();
    }
}
