// Run by build/prepare.sh: java -cp <asm>:<asm-commons> UnshadeKotlinPlugins.java <out dir> <plugin jar>...
// The kotlin-android-extensions and kotlin-parcelize-compiler jars on Maven Central are built for
// kotlin-compiler-embeddable, whose IntelliJ classes live under org.jetbrains.kotlin.com.intellij;
// kotlin-maven-plugin runs kotlin-compiler, where they are plain com.intellij. This writes a copy of
// each jar to <out dir> with those class references moved back, so kotlinc can load it (-Xplugin).
// kotlin-android-extensions 1.9.22 still carries its synthetic-views code, but its registrar first
// reports "no longer supported" as a compile error (its Gradle plugin was removed in Kotlin 1.8);
// that report is skipped here, so the kotlinx.android.synthetic imports of the app resolve.
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class UnshadeKotlinPlugins {
    /**
     * Both prefixes are ASM internal names ending in a slash, so only classes inside the shaded
     * tree match: org/jetbrains/kotlin/com/intellij/openapi/project/Project maps to
     * com/intellij/openapi/project/Project, while java/lang/String stays as it is.
     */
    static final String SHADED = "org/jetbrains/kotlin/com/intellij/";
    static final String PLAIN = "com/intellij/";

    /**
     * Matched with equals against entry names, so only this one class gets SkipRemovedError; jars
     * without the entry are only remapped.
     */
    static final String REGISTRAR_COMPANION = "org/jetbrains/kotlin/android/synthetic/AndroidComponentRegistrar$Companion.class";

    /** Makes AndroidComponentRegistrar.Companion.reportRemovedError return at once. */
    static class SkipRemovedError extends ClassVisitor {
        SkipRemovedError(ClassVisitor next) {
            super(Opcodes.ASM9, next);
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
            // The next visitor still receives the method's header, so the method keeps its access,
            // name and descriptor; only its body is replaced.
            MethodVisitor mv = super.visitMethod(access, name, descriptor, signature, exceptions);
            if (!name.equals("reportRemovedError")) {
                return mv;
            }
            // Writes a body of a single RETURN, the void return, so this holds only while
            // reportRemovedError returns void. Returning null afterwards makes ClassReader drop
            // the original instructions.
            mv.visitCode();
            mv.visitInsn(Opcodes.RETURN);
            // The writer is made with flags 0 and computes nothing, so these maxima are written as
            // given; an empty stack suffices for a bare RETURN.
            mv.visitMaxs(0, 2);
            mv.visitEnd();
            return null;
        }
    }

    /**
     * Each output jar takes the file name of its input under the output directory, and
     * Files.newOutputStream truncates an existing file, so two inputs with the same file name
     * leave only the later copy.
     */
    public static void main(String[] args) throws IOException {
        Path outDir = Path.of(args[0]);
        Files.createDirectories(outDir);
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return internalName.startsWith(SHADED) ? PLAIN + internalName.substring(SHADED.length()) : internalName;
            }
        };
        // Starts at 1 because args[0] is the output directory; with no further arguments nothing
        // is written.
        for (int n = 1; n < args.length; n++) {
            Path in = Path.of(args[n]);
            try (JarFile jar = new JarFile(in.toFile());
                 JarOutputStream out = new JarOutputStream(Files.newOutputStream(outDir.resolve(in.getFileName())))) {
                for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    JarEntry entry = entries.nextElement();
                    if (entry.isDirectory()) {
                        continue;
                    }
                    byte[] bytes;
                    try (InputStream stream = jar.getInputStream(entry)) {
                        bytes = stream.readAllBytes();
                    }
                    if (entry.getName().endsWith(".class")) {
                        // Reading with flags 0 keeps the stack map frames; the remapper rewrites
                        // the type names in them and ClassWriter(0) copies them.
                        ClassWriter writer = new ClassWriter(0);
                        ClassVisitor visitor = new ClassRemapper(writer, remapper);
                        // The skip wraps the remapper, so it sees the method names before
                        // remapping.
                        if (entry.getName().equals(REGISTRAR_COMPANION)) {
                            visitor = new SkipRemovedError(visitor);
                        }
                        new ClassReader(bytes).accept(visitor, 0);
                        bytes = writer.toByteArray();
                    }
                    out.putNextEntry(new JarEntry(entry.getName()));
                    out.write(bytes);
                    out.closeEntry();
                }
            }
        }
    }
}
