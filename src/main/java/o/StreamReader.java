/*
 * Drains an InputStream line by line on its own thread and appends each line, plus a decoded
 * separator, to an in-memory buffer that getContent returns. Because the builder is not
 * synchronized, callers should start the thread and wait for it to end, for example with join,
 * before reading the content. Reading stops at end of stream, which closes the reader, or on any
 * IOException.
 */
package o;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamReader extends Thread {
  // Opaque counters; their values never affect the result.
  private static int baseCounter = 0;
  private static int rollingCounter = 1;
  /**
   * Holds eighteen subkeys: entries 0 to 15 feed the rounds, and entries 16 and 17 whiten the
   * output halves. decode shuffles only a clone, so this table stays as declared.
   */
  private static int[] roundKeys = {1424323511, 306351875, 148261757, 1617403352, 347500427, -640559719, -2012439621, -1581399549, 1867092488, -125517761, 346701397, 1777492487, -349618280, 211634241, 1018361720, 106433002, 1282881616, 648736301};
  private final BufferedReader reader;
  private final StringBuilder output;

  public StreamReader(InputStream paramInputStream)
  {
    this.reader = new BufferedReader(new InputStreamReader(paramInputStream));
    this.output = new StringBuilder();
  }

  public String getContent()
  {
    int i = baseCounter;
    rollingCounter = (i + 33) % 128;
    int j = (i + 33) % 2;
    // Returns what has been read so far, which is complete only after run has returned.
    String str = this.output.toString();
    rollingCounter = (i + 113) % 128;
    int k = (i + 113) % 2;
    return str;
  }

  @Override
  public void run()
  {
    while (true)
    {
        try
        {
          String str = this.reader.readLine();
          if (str == null)
          {
            this.reader.close();
            return;
          }

          // The length argument is -(-1) = 1 because the empty string holds no '0', so only the
          // first decoded char follows each line.
          this.output.append(str).append(decode(new int[] { 1047732289, 1008726890 }, -TextUtils.indexOf("", '0', 0, 0)));
        }
       catch (IOException localIOException)
        {
          // An I/O error ends the thread without rethrowing, and lines already appended stay in
          // the output.
          return;
        }

      int i = baseCounter;
      rollingCounter = (i + 11) % 128;
      int j = (i + 11) % 2;
    }
  }

  // Decodes an encoded string with a 16-round Feistel cipher over the round keys.
  private static String decode(int[] paramArrayOfInt, int paramInt)
  {
    // The lock serializes use of the static CipherState fields, which carry the block halves and
    // the position through the loop.
    synchronized (CipherState.lock)
    {
      char[] arrayOfChar1 = new char[4];
      char[] arrayOfChar2 = new char[2 * paramArrayOfInt.length];
      int[] arrayOfInt = (int[])roundKeys.clone();
      CipherState.index = 0;

      while (CipherState.index < paramArrayOfInt.length)
      {
        arrayOfChar1[0] = (char)(paramArrayOfInt[CipherState.index] >> 16);
        arrayOfChar1[1] = (char)paramArrayOfInt[CipherState.index];
        arrayOfChar1[2] = (char)(paramArrayOfInt[(1 + CipherState.index)] >> 16);
        arrayOfChar1[3] = (char)paramArrayOfInt[(1 + CipherState.index)];
        CipherState.left = (arrayOfChar1[0] << 16) + arrayOfChar1[1];
        CipherState.right = (arrayOfChar1[2] << 16) + arrayOfChar1[3];
        CipherState.shuffleKeys(arrayOfInt);

        for (int i = 0; i < 16; i++)
        {
            CipherState.left = (CipherState.left ^ arrayOfInt[i]);
          CipherState.right = (CipherState.feistel(CipherState.left) ^ CipherState.right);
          int j = CipherState.left;
          CipherState.left = CipherState.right;
          CipherState.right = j;
        }

        // Undoes the final round's swap before whitening with keys 16 and 17.
        int k = CipherState.left;
        CipherState.left = CipherState.right;
        CipherState.right = k;
        CipherState.right = (CipherState.right ^ arrayOfInt[16]);
        CipherState.left = (CipherState.left ^ arrayOfInt[17]);
        int m = CipherState.left;
        int n = CipherState.right;
        arrayOfChar1[0] = (char)(CipherState.left >>> 16);
        arrayOfChar1[1] = (char)CipherState.left;
        arrayOfChar1[2] = (char)(CipherState.right >>> 16);
        arrayOfChar1[3] = (char)CipherState.right;
        CipherState.shuffleKeys(arrayOfInt);
        arrayOfChar2[(CipherState.index * 2)] = arrayOfChar1[0];
        arrayOfChar2[(1 + CipherState.index * 2)] = arrayOfChar1[1];
        arrayOfChar2[(2 + CipherState.index * 2)] = arrayOfChar1[2];
        arrayOfChar2[(3 + CipherState.index * 2)] = arrayOfChar1[3];
        // Advancing by two ints while writing four chars from index*2 keeps the output in step, so
        // block b starts at char 4b.
        CipherState.index += 2;
      }

      String str = new String(arrayOfChar2, 0, paramInt);
      return str;
    }
  }
}
