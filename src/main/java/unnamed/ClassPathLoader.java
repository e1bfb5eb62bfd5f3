package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Makes downloaded jars loadable. The application class loader takes no new jars on Java 17, so
 * one URLClassLoader over it holds them all.
 */
public class ClassPathLoader {

    private static final JarLoader loader = new JarLoader();

    public static void addToSystemClassPath(File file) throws IOException {
        // A jar added here stays searchable for as long as the loader lives. The parent loader is
        // asked first.
        loader.addURL(file.toURI().toURL());
    }

    public static Class<?> loadClass(String name) throws ClassNotFoundException {
        // Passing true runs the class's static initialisers as soon as it is loaded.
        return Class.forName(name, true, loader);
    }

    private static class JarLoader extends URLClassLoader {

        JarLoader() {
            super(new URL[0], ClassPathLoader.class.getClassLoader());
        }

        /**
         * Overridden so that ClassPathLoader can call the method URLClassLoader keeps protected.
         */
        @Override
        protected void addURL(URL url) {
            super.addURL(url);
        }
    }
}
