/*
 * Lazily yields files under the source in its SequenceSpec, keeping a stack of walkers.
 * computeNext asks the top walker for its next entry, pushes a fresh walker for each new
 * subdirectory and pops exhausted walkers. It then publishes the file through nextValue and state
 * 1, or sets state 2 when the stack is empty. The configured order picks the walker: ordinal 0
 * walks depth-first, ordinal 1 breadth-first.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Objects;

public final class FileIterator extends StateIterator {
	public final SequenceSpec config;
	public final ArrayDeque stack;

	public FileIterator(SequenceSpec config) {
		this.config = config;
		ArrayDeque stack = new ArrayDeque();
		this.stack = stack;
		File file = (File) config.source;
		if (file.isDirectory()) {
			stack.push(this.createWalker(file));
		} else if (file.isFile()) {
			stack.push(new SingleFileWalker(Objects.requireNonNull(file)));
		} else {
			// A source that is neither a directory nor a file, such as a path that does not exist,
			// finishes the iterator before any file is yielded.
			this.state = 2;
		}
	}

	@Override
	public final void computeNext() {
		FileSource2 nextWalker;
		java.io.File nextFile;
		while (true) {
			ArrayDeque stack = this.stack;
			nextWalker = (FileSource2) stack.peek();
			if (nextWalker == null) {
				nextFile = null;
				break;
			}
			nextFile = nextWalker.getFile();
			if (nextFile != null) {
				// A directory other than the walker's own root gets its own walker pushed and the
				// loop continues; the root itself and plain files break out to be yielded.
				if (!nextFile.equals(nextWalker.file) && nextFile.isDirectory() && stack.size() < Integer.MAX_VALUE) {
					stack.push(this.createWalker(nextFile));
				} else {
					break;
				}
			} else {
				// An exhausted walker is popped so the loop resumes with its parent.
				stack.pop();
			}
		}
		File file = nextFile;
		if (file != null) {
			this.nextValue = file;
			this.state = 1;
		} else {
			this.state = 2;
		}
	}

	public final FileWalker createWalker(File f) {
		int order = ((ScanDirection) this.config.order).ordinal();
		if (order != 0) {
			if (order == 1) {
				FileWalker walker = new BreadthWalker(Objects.requireNonNull(f));
				return walker;
			}
			// Any order ordinal other than 0 or 1 hits the unreachable assertion.
			Assertions.unreachable();
			return null;
		}
		FileWalker walker = new DepthWalker(Objects.requireNonNull(f));
		return walker;
	}
}
