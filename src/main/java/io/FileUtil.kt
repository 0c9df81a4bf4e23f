package io

import java.io.File

/** Walks the file tree starting at this file in the given [direction]. */
public fun File.walk(direction: FileWalkDirection): FileWalk = FileWalk(this, direction)

/** Walks the file tree starting at this file, children before their parent directory. */
public fun File.walkBottomUp(): FileWalk = walk(FileWalkDirection.BOTTOM_UP)

public fun File.deleteRecursively(): Boolean {
    var res: Boolean = true
    // Bottom-up order empties each directory before its own delete is tried.
    for(f in walkBottomUp())
        // A file that is already gone counts as deleted.
        if(!f.delete() && f.exists()) res = false
    return res
}
