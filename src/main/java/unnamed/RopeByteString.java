/*
 * Represents a byte string as a binary tree of two child byte strings, so concatenation copies no
 * bytes. Each node caches its left size, total size and depth. Index, copy, hash, UTF-8 state and
 * substring operations pick the left child, the right child or both by comparing positions against
 * leftSize, and pass any running value from the left part into the right. equals and leaves walk
 * the leaves in order, and isBalanced compares the size with the Fibonacci table by depth.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class RopeByteString extends ByteString {
   public final ByteString left;
   public final ByteString right;
   public final int leftSize;
   public final int size;
   public final int depth;
   // Fibonacci numbers: a rope of a given depth counts as balanced once its size reaches the matching entry
   public static final int[] FIBONACCI = new int[]{
      1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181, 6765, 10946, 17711, 28657, 46368,
      75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578, 5702887, 9227465, 14930352, 24157817,
      39088169, 63245986, 102334155, 165580141, 267914296, 433494437, 701408733, 1134903170, 1836311903, Integer.MAX_VALUE
   };

   public static int fibonacciOrMax(int depth) {
      // Depths past the table saturate, so depth 46 and anything deeper both demand
      // Integer.MAX_VALUE bytes.
      return (depth < 47 ? FIBONACCI[depth] : Integer.MAX_VALUE);
   }

   @Override
   public final ByteBuffer asReadOnlyByteBuffer() {
      return ByteBuffer.wrap(this.toByteArray()).asReadOnlyBuffer();
   }

   public RopeByteString(ByteString left, ByteString right) {
      this.left = left;
      this.right = right;
      this.leftSize = left.size();
      this.size = this.leftSize + right.size();
      // Depth is one more than the deeper child, so joining children of depth 2 and 5 gives depth
      // 6.
      this.depth = Math.max(left.getDepth(), right.getDepth()) + 1;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ByteString)) {
         return false;
      } else {
         ByteString otherString = (ByteString)other;
         if (this.size != otherString.size()) {
            return false;
         } else if (this.size == 0) {
            return true;
         } else {
            int thisHash = this.hash;
            int otherHash = otherString.hash;
            // Cached hashes decide the result only when both are non-zero and differ; otherwise
            // the bytes are compared.
            if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
               return false;
            } else {
               PieceIterator thisPieces = new PieceIterator(this);
               LiteralByteString thisPiece = thisPieces.next();
               PieceIterator otherPieces = new PieceIterator(otherString);
               LiteralByteString otherPiece = otherPieces.next();
               int thisOffset = 0;
               int otherOffset = 0;
               int compared = 0;

               // Walks both leaf sequences in step, comparing the overlap of the current pieces
               // each round and advancing whichever piece is used up. With pieces of sizes 3 and 5
               // against 4 and 4, the rounds compare 3, then 1, then 4 bytes, reaching the total
               // of 8.
               while(true) {
                  int thisRemaining = thisPiece.size() - thisOffset;
                  int otherRemaining = otherPiece.size() - otherOffset;
                  int length = Math.min(thisRemaining, otherRemaining);
                  boolean equal;
                  // rangeEquals is called on the piece whose offset is 0, and the other piece's
                  // offset is passed to it.
                  if (thisOffset == 0) {
                     equal = thisPiece.rangeEquals(otherPiece, otherOffset, length);
                  } else {
                     equal = otherPiece.rangeEquals(thisPiece, thisOffset, length);
                  }

                  if (!equal) {
                     return false;
                  }

                  compared += length;
                  // Counting past size means the pieces yielded more bytes than the rope holds,
                  // and that case is reported as an illegal state.
                  if (compared >= this.size) {
                     if (compared == this.size) {
                        return true;
                     }

                     Internal.reportIllegalState();
                     return false;
                  }

                  if (length == thisRemaining) {
                     thisPiece = thisPieces.next();
                     thisOffset = 0;
                  } else {
                     thisOffset += length;
                  }

                  if (length == otherRemaining) {
                     otherPiece = otherPieces.next();
                     otherOffset = 0;
                  } else {
                     otherOffset += length;
                  }
               }
            }
         }
      }
   }

   @Override
   public final byte byteAt(int index) {
      checkIndex(index, this.size);
      return this.getByte(index);
   }

   @Override
   public final Iterator iterator() {
      return new RopeIterator(this);
   }

   @Override
   public final void copyTo(int sourceOffset, byte[] target, int targetOffset, int length) {
      // With leftSize 4, copying 5 bytes from offset 2 takes 2 bytes from the left child and then
      // 3 bytes from the start of the right child, written at targetOffset + 2.
      ByteString leftPart = this.left;
      int split = this.leftSize;
      if (sourceOffset + length <= split) {
         leftPart.copyTo(sourceOffset, target, targetOffset, length);
      } else {
         ByteString rightPart = this.right;
         if (sourceOffset >= split) {
            rightPart.copyTo(sourceOffset - split, target, targetOffset, length);
         } else {
            split -= sourceOffset;
            leftPart.copyTo(sourceOffset, target, targetOffset, split);
            rightPart.copyTo(0, target, targetOffset + split, length - split);
         }
      }
   }

   @Override
   public final int getDepth() {
      return this.depth;
   }

   @Override
   public final byte getByte(int index) {
      int split = this.leftSize;
      return (index < split ? this.left.getByte(index) : this.right.getByte(index - split));
   }

   @Override
   public final boolean isBalanced() {
      // A rope of depth 3 is balanced once it holds at least 3 bytes, while a rope of depth 10
      // needs 89.
      int minimum = fibonacciOrMax(this.depth);
      return this.size >= minimum;
   }

   @Override
   public final boolean isValidUtf8() {
      int split = this.leftSize;
      // The state left after the left child feeds into the right child, and the rope is accepted
      // only when the final state is 0.
      int state = this.left.partialIsEqual(0, 0, split);
      ByteString rightPart = this.right;
      return rightPart.partialIsEqual(state, 0, rightPart.size()) == 0;
   }

   @Override
   public final ByteIterable leaves() {
      ArrayList buffers = new ArrayList();
      // The stack holds ropes whose right children are still to be visited. It is first filled
      // along the leftmost path down to the first leaf.
      ArrayDeque stack = new ArrayDeque(this.depth);
      stack.push(this);

      ByteString node;
      RopeByteString rope;
      for(node = this.left; node instanceof RopeByteString; node = rope.left) {
         rope = (RopeByteString)node;
         stack.push(rope);
      }

      ByteString next;
      for(ByteString leaf = (LiteralByteString)node; leaf != null; leaf = next) {
         next = null;
         if (leaf == null) {
            Internal.reportNull();
            return null;
         }

         while(!stack.isEmpty()) {
            ByteString branch;
            RopeByteString branchRope;
            // Pops the next pending rope and descends the left spine of its right child to a leaf,
            // stopping at the first non-empty one. Empty leaves found this way are skipped, but
            // the leftmost leaf is kept even when it is empty.
            for(branch = ((RopeByteString)stack.pop()).right; branch instanceof RopeByteString; branch = branchRope.left) {
               branchRope = (RopeByteString)branch;
               stack.push(branchRope);
            }

            ByteString candidate = (LiteralByteString)branch;
            if (!candidate.isEmpty()) {
               next = candidate;
               break;
            }
         }

         buffers.add(leaf.asReadOnlyByteBuffer());
      }

      Iterator iterator = buffers.iterator();
      int total = 0;
      int kinds = 0;

      // Tags each buffer as array-backed (1), direct (2) or other (4). Only when every buffer is
      // direct is a ConcatenatedStream with the byte total returned; any other mix goes through a
      // ChunkCursor.
      while(iterator.hasNext()) {
         ByteBuffer buffer = (ByteBuffer)iterator.next();
         total += buffer.remaining();
         if (buffer.hasArray()) {
            kinds |= 1;
         } else if (buffer.isDirect()) {
            kinds |= 2;
         } else {
            kinds |= 4;
         }
      }

      if (kinds != 2) {
         ChunkCursor cursor = new ChunkCursor();
         cursor.iterator = buffers.iterator();
         cursor.bufferCount = 0;
         int count = buffers.size();

         // counts the buffers, not their bytes
         for(int index = 0; index < count; ++index) {
            cursor.bufferCount++;
         }

         // The cursor starts before the first buffer; if advance finds none, it is parked on
         // EmptyState.EMPTY with its index, position and address set to 0.
         cursor.currentIndex = -1;
         if (!cursor.advance()) {
            cursor.currentBuffer = EmptyState.EMPTY;
            cursor.currentIndex = 0;
            cursor.position = 0;
            cursor.address = 0L;
         }

         return new ChunkStream(cursor);
      } else {
         return new ConcatenatedStream(buffers, total);
      }
   }

   @Override
   public final int partialHash(int hash, int offset, int length) {
      ByteString leftPart = this.left;
      int split = this.leftSize;
      if (offset + length <= split) {
         return leftPart.partialHash(hash, offset, length);
      } else {
         ByteString rightPart = this.right;
         if (offset >= split) {
            return rightPart.partialHash(hash, offset - split, length);
         } else {
            // For a range spanning both children, the left part's hash becomes the starting hash
            // for the right part, so the result matches hashing the bytes in order.
            split -= offset;
            return rightPart.partialHash(leftPart.partialHash(hash, offset, split), 0, length - split);
         }
      }
   }

   @Override
   public final int partialIsEqual(int state, int offset, int length) {
      ByteString leftPart = this.left;
      int split = this.leftSize;
      if (offset + length <= split) {
         return leftPart.partialIsEqual(state, offset, length);
      } else {
         ByteString rightPart = this.right;
         if (offset >= split) {
            return rightPart.partialIsEqual(state, offset - split, length);
         } else {
            split -= offset;
            return rightPart.partialIsEqual(leftPart.partialIsEqual(state, offset, split), 0, length - split);
         }
      }
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final ByteString substring(int beginIndex, int endIndex) {
      int fullSize = this.size;
      int length = checkRange(beginIndex, endIndex, fullSize);
      // An empty range returns the shared EMPTY and the full range returns this rope itself, so no
      // new node is created in either case.
      if (length == 0) {
         return ByteString.EMPTY;
      } else if (length == fullSize) {
         return this;
      } else {
         ByteString leftPart = this.left;
         int split = this.leftSize;
         if (endIndex <= split) {
            return leftPart.substring(beginIndex, endIndex);
         } else {
            ByteString rightPart = this.right;
            if (beginIndex >= split) {
               return rightPart.substring(beginIndex - split, endIndex - split);
            } else {
               // With leftSize 4, substring(2, 7) joins left.substring(2, 4) and
               // right.substring(0, 3) into a new rope.
               ByteString leftSub = leftPart.substring(beginIndex, leftPart.size());
               ByteString rightSub = rightPart.substring(0, endIndex - this.leftSize);
               return new RopeByteString(leftSub, rightSub);
            }
         }
      }
   }

   @Override
   public final String toString(Charset charset) {
      return new String(this.toByteArray(), charset);
   }

   @Override
   public final void writeTo(ByteOutput output) throws IOException {
      // Writing the left child before the right keeps the output in byte order.
      this.left.writeTo(output);
      this.right.writeTo(output);
   }
}
