package com.huawei.agconnect.crash.symbol.lib.c;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the files to parse: the input itself when it is a file, else every file under the input
 * folder (recursively) that the filter accepts.
 */
public class FileFinder {
    /** Native libraries (*.so) and folders. */
    public static final FileFilter DEFAULT_FILTER = new FileFilter() {
        @Override
        public boolean accept(File file) {
            return file.isDirectory() || file.getName().endsWith(".so");
        }
    };

    private final String input;
    private final FileFilter filter;

    public FileFinder(String input, FileFilter filter) {
        this.input = input;
        this.filter = filter;
    }

    public List<String> findFiles() {
        List<String> files = new ArrayList<>();
        if (input == null) {
            return files;
        }
        File root = new File(input);
        if (root.isFile()) {
            files.add(root.getPath());
        } else {
            collect(root, files);
        }
        return files;
    }

    private void collect(File dir, List<String> files) {
        File[] children = dir.listFiles(filter);
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else {
                files.add(child.getPath());
            }
        }
    }
}
