/*
 * Checks a license through the external LM license manager and turns its numeric outcome into a
 * LicenseResults value held by a VerifyResult. verify builds a session key from the current time
 * and expands it into a 32-word schedule with RTILMUtil_des_expand_key. RTILMUtil_des_crypt then
 * uses that schedule to encrypt the hex text of three certificate byte rows, which go to validate.
 * The session key, encrypted under a second schedule, is the mic; the outcome counts only if
 * validate leaves mic equal to the session key bytes. fillicense stands apart and only hex-encodes
 * an embedded byte table.
 */
package rti.waveworks.resource.license;

import com.lornevex.ndds.config.LM;

/*
 * Verifies license files. The verify method returns a VerifyResult instance,
 * which can be interrogated to retrieve the validation result and
 * any validation message.
 */
public final class LicenseAPI {

  /**
   * Encrypts (p_encrypt nonzero) or decrypts (zero) one 8-element block as a 16-round Feistel
   * cipher, using a 32-word schedule that RTILMUtil_des_expand_key must already have filled. p_in
   * and p_out each hold byte values 0..255 in shorts. Longs stand in for unsigned 32-bit halves,
   * so the results are masked back to 32 bits after shifts that can carry bits past bit 31.
   */
  private static void RTILMUtil_des_crypt(short[] p_in, short[] p_out, long[] p_key, int p_encrypt)
  {
    // Eight tables of 64 entries each. A round indexes each table with one 6-bit group and ORs the
    // eight 32-bit results together.
    final long[][] des_SPtrans =
    {
        { 0x00820200L, 0x00020000L, 0x80800000L, 0x80820200L, 0x00800000L, 0x80020200L, 0x80020000L, 0x80800000L, 0x80020200L, 0x00820200L, 0x00820000L, 0x80000200L, 0x80800200L, 0x00800000L,
          0x00000000L, 0x80020000L, 0x00020000L, 0x80000000L, 0x00800200L, 0x00020200L, 0x80820200L, 0x00820000L, 0x80000200L, 0x00800200L, 0x80000000L, 0x00000200L, 0x00020200L, 0x80820000L,
          0x00000200L, 0x80800200L, 0x80820000L, 0x00000000L, 0x00000000L, 0x80820200L, 0x00800200L, 0x80020000L, 0x00820200L, 0x00020000L, 0x80000200L, 0x00800200L, 0x80820000L, 0x00000200L,
          0x00020200L, 0x80800000L, 0x80020200L, 0x80000000L, 0x80800000L, 0x00820000L, 0x80820200L, 0x00020200L, 0x00820000L, 0x80800200L, 0x00800000L, 0x80000200L, 0x80020000L, 0x00000000L,
          0x00020000L, 0x00800000L, 0x80800200L, 0x00820200L, 0x80000000L, 0x80820000L, 0x00000200L, 0x80020200L },

        { 0x10042004L, 0x00000000L, 0x00042000L, 0x10040000L, 0x10000004L, 0x00002004L, 0x10002000L, 0x00042000L, 0x00002000L, 0x10040004L, 0x00000004L, 0x10002000L, 0x00040004L, 0x10042000L,
          0x10040000L, 0x00000004L, 0x00040000L, 0x10002004L, 0x10040004L, 0x00002000L, 0x00042004L, 0x10000000L, 0x00000000L, 0x00040004L, 0x10002004L, 0x00042004L, 0x10042000L, 0x10000004L,
          0x10000000L, 0x00040000L, 0x00002004L, 0x10042004L, 0x00040004L, 0x10042000L, 0x10002000L, 0x00042004L, 0x10042004L, 0x00040004L, 0x10000004L, 0x00000000L, 0x10000000L, 0x00002004L,
          0x00040000L, 0x10040004L, 0x00002000L, 0x10000000L, 0x00042004L, 0x10002004L, 0x10042000L, 0x00002000L, 0x00000000L, 0x10000004L, 0x00000004L, 0x10042004L, 0x00042000L, 0x10040000L,
          0x10040004L, 0x00040000L, 0x00002004L, 0x10002000L, 0x10002004L, 0x00000004L, 0x10040000L, 0x00042000L },

        { 0x41000000L, 0x01010040L, 0x00000040L, 0x41000040L, 0x40010000L, 0x01000000L, 0x41000040L, 0x00010040L, 0x01000040L, 0x00010000L, 0x01010000L, 0x40000000L, 0x41010040L, 0x40000040L,
          0x40000000L, 0x41010000L, 0x00000000L, 0x40010000L, 0x01010040L, 0x00000040L, 0x40000040L, 0x41010040L, 0x00010000L, 0x41000000L, 0x41010000L, 0x01000040L, 0x40010040L, 0x01010000L,
          0x00010040L, 0x00000000L, 0x01000000L, 0x40010040L, 0x01010040L, 0x00000040L, 0x40000000L, 0x00010000L, 0x40000040L, 0x40010000L, 0x01010000L, 0x41000040L, 0x00000000L, 0x01010040L,
          0x00010040L, 0x41010000L, 0x40010000L, 0x01000000L, 0x41010040L, 0x40000000L, 0x40010040L, 0x41000000L, 0x01000000L, 0x41010040L, 0x00010000L, 0x01000040L, 0x41000040L, 0x00010040L,
          0x01000040L, 0x00000000L, 0x41010000L, 0x40000040L, 0x41000000L, 0x40010040L, 0x00000040L, 0x01010000L },

        { 0x00100402L, 0x04000400L, 0x00000002L, 0x04100402L, 0x00000000L, 0x04100000L, 0x04000402L, 0x00100002L, 0x04100400L, 0x04000002L, 0x04000000L, 0x00000402L, 0x04000002L, 0x00100402L,
          0x00100000L, 0x04000000L, 0x04100002L, 0x00100400L, 0x00000400L, 0x00000002L, 0x00100400L, 0x04000402L, 0x04100000L, 0x00000400L, 0x00000402L, 0x00000000L, 0x00100002L, 0x04100400L,
          0x04000400L, 0x04100002L, 0x04100402L, 0x00100000L, 0x04100002L, 0x00000402L, 0x00100000L, 0x04000002L, 0x00100400L, 0x04000400L, 0x00000002L, 0x04100000L, 0x04000402L, 0x00000000L,
          0x00000400L, 0x00100002L, 0x00000000L, 0x04100002L, 0x04100400L, 0x00000400L, 0x04000000L, 0x04100402L, 0x00100402L, 0x00100000L, 0x04100402L, 0x00000002L, 0x04000400L, 0x00100402L,
          0x00100002L, 0x00100400L, 0x04100000L, 0x04000402L, 0x00000402L, 0x04000000L, 0x04000002L, 0x04100400L },

        { 0x02000000L, 0x00004000L, 0x00000100L, 0x02004108L, 0x02004008L, 0x02000100L, 0x00004108L, 0x02004000L, 0x00004000L, 0x00000008L, 0x02000008L, 0x00004100L, 0x02000108L, 0x02004008L,
          0x02004100L, 0x00000000L, 0x00004100L, 0x02000000L, 0x00004008L, 0x00000108L, 0x02000100L, 0x00004108L, 0x00000000L, 0x02000008L, 0x00000008L, 0x02000108L, 0x02004108L, 0x00004008L,
          0x02004000L, 0x00000100L, 0x00000108L, 0x02004100L, 0x02004100L, 0x02000108L, 0x00004008L, 0x02004000L, 0x00004000L, 0x00000008L, 0x02000008L, 0x02000100L, 0x02000000L, 0x00004100L,
          0x02004108L, 0x00000000L, 0x00004108L, 0x02000000L, 0x00000100L, 0x00004008L, 0x02000108L, 0x00000100L, 0x00000000L, 0x02004108L, 0x02004008L, 0x02004100L, 0x00000108L, 0x00004000L,
          0x00004100L, 0x02004008L, 0x02000100L, 0x00000108L, 0x00000008L, 0x00004108L, 0x02004000L, 0x02000008L },

        { 0x20000010L, 0x00080010L, 0x00000000L, 0x20080800L, 0x00080010L, 0x00000800L, 0x20000810L, 0x00080000L, 0x00000810L, 0x20080810L, 0x00080800L, 0x20000000L, 0x20000800L, 0x20000010L,
          0x20080000L, 0x00080810L, 0x00080000L, 0x20000810L, 0x20080010L, 0x00000000L, 0x00000800L, 0x00000010L, 0x20080800L, 0x20080010L, 0x20080810L, 0x20080000L, 0x20000000L, 0x00000810L,
          0x00000010L, 0x00080800L, 0x00080810L, 0x20000800L, 0x00000810L, 0x20000000L, 0x20000800L, 0x00080810L, 0x20080800L, 0x00080010L, 0x00000000L, 0x20000800L, 0x20000000L, 0x00000800L,
          0x20080010L, 0x00080000L, 0x00080010L, 0x20080810L, 0x00080800L, 0x00000010L, 0x20080810L, 0x00080800L, 0x00080000L, 0x20000810L, 0x20000010L, 0x20080000L, 0x00080810L, 0x00000000L,
          0x00000800L, 0x20000010L, 0x20000810L, 0x20080800L, 0x20080000L, 0x00000810L, 0x00000010L, 0x20080010L },

        { 0x00001000L, 0x00000080L, 0x00400080L, 0x00400001L, 0x00404081L, 0x00001001L, 0x00001080L, 0x00000000L, 0x00400000L, 0x00400081L, 0x00000081L, 0x00404000L, 0x00000001L, 0x00404080L,
          0x00404000L, 0x00000081L, 0x00400081L, 0x00001000L, 0x00001001L, 0x00404081L, 0x00000000L, 0x00400080L, 0x00400001L, 0x00001080L, 0x00404001L, 0x00001081L, 0x00404080L, 0x00000001L,
          0x00001081L, 0x00404001L, 0x00000080L, 0x00400000L, 0x00001081L, 0x00404000L, 0x00404001L, 0x00000081L, 0x00001000L, 0x00000080L, 0x00400000L, 0x00404001L, 0x00400081L, 0x00001081L,
          0x00001080L, 0x00000000L, 0x00000080L, 0x00400001L, 0x00000001L, 0x00400080L, 0x00000000L, 0x00400081L, 0x00400080L, 0x00001080L, 0x00000081L, 0x00001000L, 0x00404081L, 0x00400000L,
          0x00404080L, 0x00000001L, 0x00001001L, 0x00404081L, 0x00400001L, 0x00404080L, 0x00404000L, 0x00001001L },

        { 0x08200020L, 0x08208000L, 0x00008020L, 0x00000000L, 0x08008000L, 0x00200020L, 0x08200000L, 0x08208020L, 0x00000020L, 0x08000000L, 0x00208000L, 0x00008020L, 0x00208020L, 0x08008020L,
          0x08000020L, 0x08200000L, 0x00008000L, 0x00208020L, 0x00200020L, 0x08008000L, 0x08208020L, 0x08000020L, 0x00000000L, 0x00208000L, 0x08000000L, 0x00200000L, 0x08008020L, 0x08200020L,
          0x00200000L, 0x00008000L, 0x08208000L, 0x00000020L, 0x00200000L, 0x00008000L, 0x08000020L, 0x08208020L, 0x00008020L, 0x08000000L, 0x00000000L, 0x00208000L, 0x08200020L, 0x08008020L,
          0x08008000L, 0x00200020L, 0x08208000L, 0x00000020L, 0x00200020L, 0x08008000L, 0x08208020L, 0x00200000L, 0x08200000L, 0x08000020L, 0x00208000L, 0x00008020L, 0x08008020L, 0x08200000L,
          0x00000020L, 0x08208000L, 0x00208020L, 0x00000000L, 0x08000000L, 0x08200020L, 0x00008000L, 0x00208020L } };

    int i, work;
    long left, right, temp;

    // Packs bytes 0..3 little-endian into the left half and bytes 4..7 into the right half. An
    // input outside 0..255 would spill into the neighbouring byte lanes.
    left = p_in[0];
    left |= (long) p_in[1] << 8;
    left |= (long) p_in[2] << 16;
    left |= (long) p_in[3] << 24;

    right = p_in[4];
    right |= (long) p_in[5] << 8;
    right |= (long) p_in[6] << 16;
    right |= (long) p_in[7] << 24;

    // Each of these five swap steps collects the masked bit positions where the shifted half
    // differs from the other half, then XORs them across so those bit groups trade places.
    // Example: left=0, right=0xF0 gives temp=0x0F, so left becomes 0x0F and right 0, moving the
    // high nibble of right into the low nibble of left.
    temp = ((right >>> 4) ^ left) & 0x0f0f0f0fL;
    left ^= temp;
    right ^= (temp << 4);

    temp = ((left >>> 16) ^ right) & 0x0000ffffL;
    right ^= temp;
    left ^= (temp << 16);

    temp = ((right >>> 2) ^ left) & 0x33333333L;
    left ^= temp;
    right ^= (temp << 2);

    temp = ((left >>> 8) ^ right) & 0x00ff00ffL;
    right ^= temp;
    left ^= (temp << 8);

    temp = ((right >>> 1) ^ left) & 0x55555555L;
    left ^= temp;
    right ^= (temp << 1);

    // Rotates both halves left by one bit and swaps them, so the 6-bit groups the rounds read line
    // up with the table indices.
    temp = (right << 1) | (right >>> 31);
    right = (left << 1) | (left >>> 31);
    left = temp;

    // The shifts above can leave bits beyond bit 31 in the longs, and later table indexing and
    // unpacking assume clean 32-bit values.
    left = left & 0xffffffffL;
    right = right & 0xffffffffL;

    if (p_encrypt != 0)
    {
      // Eight passes of two half-rounds each give 16 rounds, taking schedule words 0..31 in
      // ascending pairs.
      for (i = 0; i < 32; i += 4)
      {
        // Two subkey words go into each half-round. work takes the even word and feeds the even
        // tables directly. temp takes the odd word and is rotated right by 4 so its 6-bit groups
        // also sit at bits 0, 8, 16 and 24.
        work = (int)(right ^ p_key[i + 0]);
        temp = right ^ p_key[i + 0 + 1];

        temp = (temp >>> 4) + (temp << 28);
        // XORs the combined lookup into the other half, which is what lets the decrypt branch undo
        // the round by replaying it.
        left ^= des_SPtrans[1][(int)((temp) & 0x3f)] | des_SPtrans[3][(int)((temp >>> 8) & 0x3f)] | des_SPtrans[5][(int)((temp >>> 16) & 0x3f)]
            | des_SPtrans[7][(int)((temp >>> 24) & 0x3f)] | des_SPtrans[0][(int)((work) & 0x3f)] | des_SPtrans[2][(int)((work >>> 8) & 0x3f)]
            | des_SPtrans[4][(int)((work >>> 16) & 0x3f)] | des_SPtrans[6][(int)((work >>> 24) & 0x3f)];

        work = (int)(left ^ p_key[i + 2]);
        temp = left ^ p_key[i + 2 + 1];

        temp = (temp >>> 4) + (temp << 28);
        right ^= des_SPtrans[1][(int)((temp) & 0x3f)] | des_SPtrans[3][(int)((temp >>> 8) & 0x3f)] | des_SPtrans[5][(int)((temp >>> 16) & 0x3f)]
            | des_SPtrans[7][(int)((temp >>> 24) & 0x3f)] | des_SPtrans[0][(int)((work) & 0x3f)] | des_SPtrans[2][(int)((work >>> 8) & 0x3f)]
            | des_SPtrans[4][(int)((work >>> 16) & 0x3f)] | des_SPtrans[6][(int)((work >>> 24) & 0x3f)];
      }
    }
    else
    {
      // Walks the schedule backwards: i runs 30, 26, ..., 2 and uses pairs (i, i+1) then (i-2,
      // i-1). For i=2 that is words 2,3 then 0,1, so the subkey pairs come in exact reverse of the
      // encrypt loop.
      for (i = 30; i > 0; i -= 4)
      {
        work = (int)(right ^ p_key[i - 0]);
        temp = right ^ p_key[i - 0 + 1];

        temp = (temp >>> 4) + (temp << 28);
        left ^= des_SPtrans[1][(int)((temp) & 0x3f)] | des_SPtrans[3][(int)((temp >>> 8) & 0x3f)] | des_SPtrans[5][(int)((temp >>> 16) & 0x3f)]
            | des_SPtrans[7][(int)((temp >>> 24) & 0x3f)] | des_SPtrans[0][(int)((work) & 0x3f)] | des_SPtrans[2][(int)((work >>> 8) & 0x3f)]
            | des_SPtrans[4][(int)((work >>> 16) & 0x3f)] | des_SPtrans[6][(int)((work >>> 24) & 0x3f)];

        work = (int)(left ^ p_key[i - 2]);
        temp = left ^ p_key[i - 2 + 1];

        temp = (temp >>> 4) + (temp << 28);
        right ^= des_SPtrans[1][(int)((temp) & 0x3f)] | des_SPtrans[3][(int)((temp >>> 8) & 0x3f)] | des_SPtrans[5][(int)((temp >>> 16) & 0x3f)]
            | des_SPtrans[7][(int)((temp >>> 24) & 0x3f)] | des_SPtrans[0][(int)((work) & 0x3f)] | des_SPtrans[2][(int)((work >>> 8) & 0x3f)]
            | des_SPtrans[4][(int)((work >>> 16) & 0x3f)] | des_SPtrans[6][(int)((work >>> 24) & 0x3f)];
      }
    }

    // Undoes the one-bit left rotation from the entry step, then masks again because the left
    // shift by 31 overflows 32 bits.
    left = (left >>> 1) | (left << 31);
    right = (right >>> 1) | (right << 31);

    left = left & 0xffffffffL;
    right = right & 0xffffffffL;

    // The same five swap steps in reverse order invert the entry permutation, since each step is
    // its own inverse.
    temp = ((right >>> 1) ^ left) & 0x55555555L;
    left ^= temp;
    right ^= (temp << 1);

    temp = ((left >>> 8) ^ right) & 0x00ff00ffL;
    right ^= temp;
    left ^= (temp << 8);

    temp = ((right >>> 2) ^ left) & 0x33333333L;
    left ^= temp;
    right ^= (temp << 2);

    temp = ((left >>> 16) ^ right) & 0x0000ffffL;
    right ^= temp;
    left ^= (temp << 16);

    temp = ((right >>> 4) ^ left) & 0x0f0f0f0fL;
    left ^= temp;
    right ^= (temp << 4);

    // Unpacks little-endian into eight bytes 0..255, mirroring the packing at entry.
    p_out[0] = (short)(left & 0x000000ffL);
    p_out[1] = (short)((left >>> 8) & 0x000000ffL);
    p_out[2] = (short)((left >>> 16) & 0x000000ffL);
    p_out[3] = (short)((left >>> 24) & 0x000000ffL);
    p_out[4] = (short)(right & 0x000000ffL);
    p_out[5] = (short)((right >>> 8) & 0x000000ffL);
    p_out[6] = (short)((right >>> 16) & 0x000000ffL);
    p_out[7] = (short)((right >>> 24) & 0x000000ffL);
  }

  /**
   * Turns an 8-byte key (values 0..255) into 32 schedule words, two per round, in the layout
   * RTILMUtil_des_crypt reads. p_keyOut must have at least 32 elements.
   */
  private static void RTILMUtil_des_expand_key(short[] p_key, long[] p_keyOut)
  {

    // Per-round rotation amounts: a nonzero entry rotates the 28-bit registers by 2, a zero entry
    // by 1. Twelve 2s and four 1s add up to 28, a full turn of each register.
    final short[] shifts2 = { 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0 };

    // Eight 64-entry tables. Four are indexed from c and four from d, and each lookup yields
    // scattered bits of a round key.
    final long[][] des_skb =
    {
        { 0x00000000L, 0x00000010L, 0x20000000L, 0x20000010L, 0x00010000L, 0x00010010L, 0x20010000L, 0x20010010L, 0x00000800L, 0x00000810L, 0x20000800L, 0x20000810L, 0x00010800L, 0x00010810L,
          0x20010800L, 0x20010810L, 0x00000020L, 0x00000030L, 0x20000020L, 0x20000030L, 0x00010020L, 0x00010030L, 0x20010020L, 0x20010030L, 0x00000820L, 0x00000830L, 0x20000820L, 0x20000830L,
          0x00010820L, 0x00010830L, 0x20010820L, 0x20010830L, 0x00080000L, 0x00080010L, 0x20080000L, 0x20080010L, 0x00090000L, 0x00090010L, 0x20090000L, 0x20090010L, 0x00080800L, 0x00080810L,
          0x20080800L, 0x20080810L, 0x00090800L, 0x00090810L, 0x20090800L, 0x20090810L, 0x00080020L, 0x00080030L, 0x20080020L, 0x20080030L, 0x00090020L, 0x00090030L, 0x20090020L, 0x20090030L,
          0x00080820L, 0x00080830L, 0x20080820L, 0x20080830L, 0x00090820L, 0x00090830L, 0x20090820L, 0x20090830L },

        { 0x00000000L, 0x02000000L, 0x00002000L, 0x02002000L, 0x00200000L, 0x02200000L, 0x00202000L, 0x02202000L, 0x00000004L, 0x02000004L, 0x00002004L, 0x02002004L, 0x00200004L, 0x02200004L, 0x00202004L,
          0x02202004L, 0x00000400L, 0x02000400L, 0x00002400L, 0x02002400L, 0x00200400L, 0x02200400L, 0x00202400L, 0x02202400L, 0x00000404L, 0x02000404L, 0x00002404L, 0x02002404L, 0x00200404L, 0x02200404L,
          0x00202404L, 0x02202404L, 0x10000000L, 0x12000000L, 0x10002000L, 0x12002000L, 0x10200000L, 0x12200000L, 0x10202000L, 0x12202000L, 0x10000004L, 0x12000004L, 0x10002004L, 0x12002004L, 0x10200004L,
          0x12200004L, 0x10202004L, 0x12202004L, 0x10000400L, 0x12000400L, 0x10002400L, 0x12002400L, 0x10200400L, 0x12200400L, 0x10202400L, 0x12202400L, 0x10000404L, 0x12000404L, 0x10002404L, 0x12002404L,
          0x10200404L, 0x12200404L, 0x10202404L, 0x12202404L },

        { 0x00000000L, 0x00000001L, 0x00040000L, 0x00040001L, 0x01000000L, 0x01000001L, 0x01040000L, 0x01040001L, 0x00000002L, 0x00000003L, 0x00040002L, 0x00040003L, 0x01000002L, 0x01000003L, 0x01040002L,
          0x01040003L, 0x00000200L, 0x00000201L, 0x00040200L, 0x00040201L, 0x01000200L, 0x01000201L, 0x01040200L, 0x01040201L, 0x00000202L, 0x00000203L, 0x00040202L, 0x00040203L, 0x01000202L, 0x01000203L,
          0x01040202L, 0x01040203L, 0x08000000L, 0x08000001L, 0x08040000L, 0x08040001L, 0x09000000L, 0x09000001L, 0x09040000L, 0x09040001L, 0x08000002L, 0x08000003L, 0x08040002L, 0x08040003L, 0x09000002L,
          0x09000003L, 0x09040002L, 0x09040003L, 0x08000200L, 0x08000201L, 0x08040200L, 0x08040201L, 0x09000200L, 0x09000201L, 0x09040200L, 0x09040201L, 0x08000202L, 0x08000203L, 0x08040202L, 0x08040203L,
          0x09000202L, 0x09000203L, 0x09040202L, 0x09040203L },

        { 0x00000000L, 0x00100000L, 0x00000100L, 0x00100100L, 0x00000008L, 0x00100008L, 0x00000108L, 0x00100108L, 0x00001000L, 0x00101000L, 0x00001100L, 0x00101100L, 0x00001008L, 0x00101008L, 0x00001108L,
          0x00101108L, 0x04000000L, 0x04100000L, 0x04000100L, 0x04100100L, 0x04000008L, 0x04100008L, 0x04000108L, 0x04100108L, 0x04001000L, 0x04101000L, 0x04001100L, 0x04101100L, 0x04001008L, 0x04101008L,
          0x04001108L, 0x04101108L, 0x00020000L, 0x00120000L, 0x00020100L, 0x00120100L, 0x00020008L, 0x00120008L, 0x00020108L, 0x00120108L, 0x00021000L, 0x00121000L, 0x00021100L, 0x00121100L, 0x00021008L,
          0x00121008L, 0x00021108L, 0x00121108L, 0x04020000L, 0x04120000L, 0x04020100L, 0x04120100L, 0x04020008L, 0x04120008L, 0x04020108L, 0x04120108L, 0x04021000L, 0x04121000L, 0x04021100L, 0x04121100L,
          0x04021008L, 0x04121008L, 0x04021108L, 0x04121108L },

        { 0x00000000L, 0x10000000L, 0x00010000L, 0x10010000L, 0x00000004L, 0x10000004L, 0x00010004L, 0x10010004L, 0x20000000L, 0x30000000L, 0x20010000L, 0x30010000L, 0x20000004L, 0x30000004L, 0x20010004L,
          0x30010004L, 0x00100000L, 0x10100000L, 0x00110000L, 0x10110000L, 0x00100004L, 0x10100004L, 0x00110004L, 0x10110004L, 0x20100000L, 0x30100000L, 0x20110000L, 0x30110000L, 0x20100004L, 0x30100004L,
          0x20110004L, 0x30110004L, 0x00001000L, 0x10001000L, 0x00011000L, 0x10011000L, 0x00001004L, 0x10001004L, 0x00011004L, 0x10011004L, 0x20001000L, 0x30001000L, 0x20011000L, 0x30011000L, 0x20001004L,
          0x30001004L, 0x20011004L, 0x30011004L, 0x00101000L, 0x10101000L, 0x00111000L, 0x10111000L, 0x00101004L, 0x10101004L, 0x00111004L, 0x10111004L, 0x20101000L, 0x30101000L, 0x20111000L, 0x30111000L,
          0x20101004L, 0x30101004L, 0x20111004L, 0x30111004L },

        { 0x00000000L, 0x08000000L, 0x00000008L, 0x08000008L, 0x00000400L, 0x08000400L, 0x00000408L, 0x08000408L, 0x00020000L, 0x08020000L, 0x00020008L, 0x08020008L, 0x00020400L, 0x08020400L, 0x00020408L,
          0x08020408L, 0x00000001L, 0x08000001L, 0x00000009L, 0x08000009L, 0x00000401L, 0x08000401L, 0x00000409L, 0x08000409L, 0x00020001L, 0x08020001L, 0x00020009L, 0x08020009L, 0x00020401L, 0x08020401L,
          0x00020409L, 0x08020409L, 0x02000000L, 0x0A000000L, 0x02000008L, 0x0A000008L, 0x02000400L, 0x0A000400L, 0x02000408L, 0x0A000408L, 0x02020000L, 0x0A020000L, 0x02020008L, 0x0A020008L, 0x02020400L,
          0x0A020400L, 0x02020408L, 0x0A020408L, 0x02000001L, 0x0A000001L, 0x02000009L, 0x0A000009L, 0x02000401L, 0x0A000401L, 0x02000409L, 0x0A000409L, 0x02020001L, 0x0A020001L, 0x02020009L, 0x0A020009L,
          0x02020401L, 0x0A020401L, 0x02020409L, 0x0A020409L },

        { 0x00000000L, 0x00000100L, 0x00080000L, 0x00080100L, 0x01000000L, 0x01000100L, 0x01080000L, 0x01080100L, 0x00000010L, 0x00000110L, 0x00080010L, 0x00080110L, 0x01000010L, 0x01000110L, 0x01080010L,
          0x01080110L, 0x00200000L, 0x00200100L, 0x00280000L, 0x00280100L, 0x01200000L, 0x01200100L, 0x01280000L, 0x01280100L, 0x00200010L, 0x00200110L, 0x00280010L, 0x00280110L, 0x01200010L, 0x01200110L,
          0x01280010L, 0x01280110L, 0x00000200L, 0x00000300L, 0x00080200L, 0x00080300L, 0x01000200L, 0x01000300L, 0x01080200L, 0x01080300L, 0x00000210L, 0x00000310L, 0x00080210L, 0x00080310L, 0x01000210L,
          0x01000310L, 0x01080210L, 0x01080310L, 0x00200200L, 0x00200300L, 0x00280200L, 0x00280300L, 0x01200200L, 0x01200300L, 0x01280200L, 0x01280300L, 0x00200210L, 0x00200310L, 0x00280210L, 0x00280310L,
          0x01200210L, 0x01200310L, 0x01280210L, 0x01280310L },

        { 0x00000000L, 0x04000000L, 0x00040000L, 0x04040000L, 0x00000002L, 0x04000002L, 0x00040002L, 0x04040002L, 0x00002000L, 0x04002000L, 0x00042000L, 0x04042000L, 0x00002002L, 0x04002002L, 0x00042002L,
          0x04042002L, 0x00000020L, 0x04000020L, 0x00040020L, 0x04040020L, 0x00000022L, 0x04000022L, 0x00040022L, 0x04040022L, 0x00002020L, 0x04002020L, 0x00042020L, 0x04042020L, 0x00002022L, 0x04002022L,
          0x00042022L, 0x04042022L, 0x00000800L, 0x04000800L, 0x00040800L, 0x04040800L, 0x00000802L, 0x04000802L, 0x00040802L, 0x04040802L, 0x00002800L, 0x04002800L, 0x00042800L, 0x04042800L, 0x00002802L,
          0x04002802L, 0x00042802L, 0x04042802L, 0x00000820L, 0x04000820L, 0x00040820L, 0x04040820L, 0x00000822L, 0x04000822L, 0x00040822L, 0x04040822L, 0x00002820L, 0x04002820L, 0x00042820L, 0x04042820L,
          0x00002822L, 0x04002822L, 0x00042822L, 0x04042822L } };

    int i;
    long c, d;
    long temp;

    // The key bytes are packed little-endian into c and d. The short is shifted as an int and
    // widened, which is correct only because each byte stays within 0..255.
    c = p_key[0];
    c |= p_key[1] << 8;
    c |= p_key[2] << 16;
    c |= p_key[3] << 24;

    d = p_key[4];
    d |= p_key[5] << 8;
    d |= p_key[6] << 16;
    d |= p_key[7] << 24;

    // Swap steps like those in RTILMUtil_des_crypt permute the key bits. The two 18-bit-shift
    // steps swap bit groups within a single register instead of between c and d.
    temp = ((d >>> 4) ^ c) & 0x0f0f0f0fL;
    c ^= temp;
    d ^= (temp << 4);

    temp = ((c << 18) ^ c) & 0xcccc0000L;
    c = c ^ temp ^ (temp >>> 18);

    temp = ((d << 18) ^ d) & 0xcccc0000L;
    d = d ^ temp ^ (temp >>> 18);

    temp = ((d >>> 1) ^ c) & 0x55555555L;
    c ^= temp;
    d ^= (temp << 1);

    temp = ((c >>> 8) ^ d) & 0x00ff00ffL;
    d ^= temp;
    c ^= (temp << 8);

    temp = ((d >>> 1) ^ c) & 0x55555555L;
    c ^= temp;
    d ^= (temp << 1);

    // Rebuilds d as 28 bits: the low and third bytes trade places, the middle byte stays, the top
    // nibble of c lands in bits 24..27, and d's old top byte is dropped. Example: d=0x00AABBCC
    // with c's top nibble 0x5 gives d=0x05CCBBAA.
    d = (((d & 255) << 16) | (d & 65280) | ((d & 16711680) >>> 16) | ((c & 0xf0000000L) >>> 4));
    c &= 0x0fffffffL;
    // k advances by two per round, so 16 rounds fill exactly words 0..31.
    int k = 0;
    for (i = 0; i < 16; i++)
    {
      if (shifts2[i] != 0)
      {
        // Rotates right within 28 bits. The shift by 26 places the low bits at positions 26..27
        // before the mask below drops everything above bit 27.
        c = (c >>> 2) | (c << 26);
        d = (d >>> 2) | (d << 26);
      }
      else
      {
        c = (c >>> 1) | (c << 27);
        d = (d >>> 1) | (d << 27);
      }
      // The int literal widens to a long, so this keeps only bits 0..27 of each register.
      c = c & 0x0fffffff;
      d = d & 0x0fffffff;

      // Gathers four 6-bit indices from c, some assembled from bit runs separated by gaps, and ORs
      // the four lookups into one value. The next statement does the same for d.
      long sValue = des_skb[0][(int)(c & 0x3f)] | des_skb[1][(int)(((c >>> 6) & 0x03) | ((c >>> 7) & 0x3c))] | des_skb[2][(int)(((c >>> 13) & 0x0f) | ((c >>> 14) & 0x30))]
          | des_skb[3][(int)(((c >>> 20) & 0x01) | ((c >>> 21) & 0x06) | ((c >>> 22) & 0x38))];

      temp = des_skb[4][(int)((d) & 0x3f)] | des_skb[5][(int)((((d >>> 7) & 0x03) | ((d >>> 8) & 0x3c)))] | des_skb[6][(int)((d >>> 15) & 0x3f)]
          | des_skb[7][(int)(((d >>> 21) & 0x0f) | ((d >>> 22) & 0x30))];

      // The even word joins the low 16 bits of the c-lookup with the low 16 bits of the d-lookup
      // shifted up.
      p_keyOut[k] = ((temp << 16) | (sValue & 0x0000ffffL)) & 0xffffffffL;
      k++;
      // The odd word joins the two high halves and rotates left by 4. RTILMUtil_des_crypt undoes
      // this with its right rotation by 4 on the odd word.
      sValue = ((sValue >>> 16) | (temp & 0xffff0000L));
      sValue = ((sValue << 4) | (sValue >>> 28));
      p_keyOut[k] = sValue & 0xffffffffL;
      k++;
    }
  }

  /*
   * Returns the embedded license bytes as an upper-case hex string.
   */
  public static String fillicense()
  {
    // The values are stored as shorts so that values of 0x80 and above stay positive, which keeps
    // the nibble arithmetic below from seeing sign bits.
    short[] embedded_license =
    { (short)0x9E, (short)0xDB, (short)0xEE, (short)0x86, (short)0x3A, (short)0x98, (short)0x54, (short)0x8B, (short)0x43, (short)0x29, (short)0x74, (short)0xF7, (short)0x2E, (short)0x19,
        (short)0xB9, (short)0x84, (short)0x47, (short)0x58, (short)0xE6, (short)0xF7, (short)0x3F, (short)0x4E, (short)0xB7, (short)0x88, (short)0x3E, (short)0xB6, (short)0x2B, (short)0xEA,
        (short)0xB3, (short)0xBB, (short)0xDA, (short)0x66, (short)0x57, (short)0xE9, (short)0x8B, (short)0x67, (short)0xA4, (short)0x61, (short)0x86, (short)0xC9, (short)0x2C, (short)0x97,
        (short)0x6E, (short)0xD4, (short)0x15, (short)0xE2, (short)0x60, (short)0x7D, (short)0xB4, (short)0x0E, (short)0xD5, (short)0xBF, (short)0xE5, (short)0x95, (short)0xC3, (short)0xAD,
        (short)0xB4, (short)0x0E, (short)0xD5, (short)0xBF, (short)0xE5, (short)0x95, (short)0xC3, (short)0xAD, (short)0x54, (short)0x7D, (short)0x8A, (short)0xD7, (short)0x7A, (short)0x5B,
        (short)0x11, (short)0xD8, (short)0x67, (short)0x1F, (short)0x22, (short)0x92, (short)0xF9, (short)0x7A, (short)0xEE, (short)0xE1, (short)0x02, (short)0x0F, (short)0xFE, (short)0x55,
        (short)0x0C, (short)0x33, (short)0x55, (short)0xD3, (short)0xC0, (short)0x55, (short)0xA6, (short)0x58, (short)0x73, (short)0x47, (short)0xB2, (short)0xC9, (short)0x49, (short)0x17,
        (short)0x18, (short)0xE9, (short)0xD0, (short)0xF1, (short)0xA2, (short)0xF7, (short)0xB3, (short)0x70, (short)0x4A, (short)0xC7, (short)0x7A, (short)0xBA, (short)0xBB, (short)0x8D,
        (short)0x01, (short)0x48, (short)0xAE, (short)0xA0, (short)0xCE, (short)0x41, (short)0x89, (short)0x21, (short)0x2C, (short)0x4D, (short)0x33, (short)0xF1, (short)0x44, (short)0x1F,
        (short)0x1E, (short)0x95, (short)0x86, (short)0x74, (short)0x78, (short)0x8E, (short)0x43, (short)0x1A, (short)0xD7, (short)0xD9, (short)0x10, (short)0x13, (short)0x3A, (short)0x07,
        (short)0xEE, (short)0x14, (short)0x3D, (short)0x4D, (short)0x21, (short)0x10, (short)0x59, (short)0x99, (short)0xA0, (short)0x53, (short)0x2F, (short)0x61, (short)0x43, (short)0x87,
        (short)0xBC, (short)0xC9, (short)0x39, (short)0x79, (short)0x5C, (short)0x5A, (short)0x63, (short)0xC2, (short)0x87, (short)0x00, (short)0xF7, (short)0x35, (short)0xA4, (short)0x96,
        (short)0x0A, (short)0xA1, (short)0xCE, (short)0xF6, (short)0x63, (short)0x65, (short)0xA0, (short)0x4C, (short)0xF3, (short)0x2E, (short)0x28, (short)0x38, (short)0x40, (short)0x6A,
        (short)0x63, (short)0x72, (short)0x72, (short)0xB8, (short)0x49, (short)0x10, (short)0x3C, (short)0xA4, (short)0x2B, (short)0x07, (short)0xCB, (short)0x8D, (short)0xEB, (short)0xB4,
        (short)0x16, (short)0x35, (short)0xA4, (short)0x08, (short)0x26, (short)0x74, (short)0xEA, (short)0xC6, (short)0x76, (short)0x3C, (short)0x2B, (short)0x81, (short)0xAC, (short)0xC9,
        (short)0x2A, (short)0x04, (short)0x9F, (short)0x83, (short)0x97, (short)0x6A, (short)0x06, (short)0x2B, (short)0x51, (short)0x2C, (short)0x25, (short)0x54, (short)0xEA, (short)0x56,
        (short)0x4D, (short)0xAB, (short)0x13, (short)0x7C, (short)0xA1, (short)0x89, (short)0x23, (short)0xDB };

    char[] b2ah =
    { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
    // Two hex characters per byte, so the result is twice as long as the table.
    char[] p_out = new char[2 * embedded_license.length];
    for (int j = 0; j < embedded_license.length; j++)
    {
      // The high nibble picks the first character and the low nibble the second. Example: 0x3C
      // becomes '3' then 'C'.
      p_out[2 * j] = b2ah[(embedded_license[j] & 0xF0) >>> 4];
      p_out[2 * j + 1] = b2ah[(embedded_license[j] & 0x0F)];
    }

    String ascii_embedded = new String(p_out);
    return ascii_embedded;
  }

  /**
   * 
   * The LicenseResults enum enumerates the possible validation results.
   * 
   * The VerifyResult returned by the verify method holds one of the values from this
   * enumeration. Call the getResult method on the verify result to retrieve the value.
   */
  public enum LicenseResults {
    VALID, // License is valid
    EXPIRED, // License has expired
    NOT_FOUND, // No valid license found
    ILLEGAL // Verification code from the license manager did not match
  };

  public static class VerifyResult {
    static LicenseResults result;
    static String response;

    /**
     * Starts as NOT_FOUND with no response, so that is what a caller sees until verify sets both.
     */
    public VerifyResult() {
      result = LicenseResults.NOT_FOUND;
      response = null;
    }

    public void setResult(LicenseResults result_code) {
      result = result_code;
    }

    public void setResponse(String response_string) {
      response = response_string;
    }

    public LicenseResults getResult() {
      return result;
    }

    public String getResponse() {
      return response;
    }

    /**
     * True only for a non-null response of at least one character; null and "" both give false.
     */
    public boolean isResponse() {
      if (response != null) {
        if (response.length() > 0) {
          return true;
        }
      }
      return false;
    }
  };

  /**
   * Verify a license file for the specified product.
   * 
   * @param license_file
   *          Path to the license file.
   * @param product_name
   *          Name of the product; not used, the checked product name is fixed.
   * @return A VerifyResult instance containing the validation results.
   */
  public static VerifyResult verify(String license_file, String product_name) {
    // Sets the size of certificate and the loop count, and lines up with the three rows of certs,
    // certName and certVersion.
    short certificateNumber = 3;
    // The hex digits are held as shorts so the encoded characters can go straight into string,
    // which RTILMUtil_des_crypt takes as byte values.
    short[] b2ah =
    { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
    VerifyResult myResult = new VerifyResult();
    String productName = "RTI Monitor";
    String[] certName =
    { "RTIMONITOR", "RTIPRO", "CONNEXTPRO" };
    String[] certVersion =
    { "1.", "4.", "7." };
    // Each row has 10 byte values, which expand to 20 hex characters before encryption.
    short[][] certs =
    {
        { (short)0xB1, (short)0x8C, (short)0x3E, (short)0x4D, (short)0x79, (short)0x73, (short)0xB6, (short)0x9F, (short)0x05, (short)0x46 },
        { (short)0xC7, (short)0x11, (short)0xC0, (short)0x6F, (short)0xF6, (short)0xBB, (short)0xE6, (short)0x0C, (short)0x12, (short)0xBC },
        { (short)0x14, (short)0x35, (short)0x18, (short)0x1D, (short)0xE4, (short)0x24, (short)0x11, (short)0xC0, (short)0x7E, (short)0xC3 } };
    short[] privateKey =
    { (short)0x00, (short)0x00, (short)0x00, (short)0x00, (short)0x00, (short)0x00, (short)0x00, (short)0x00 };
    // One schedule buffer serves two keys. It holds the session-key schedule while the
    // certificates are encrypted, then is overwritten at the privateKey expansion, so that
    // expansion must come after the certificate loop.
    long deskey[] = new long[32];
    short commonKeyMic[] =
    { (short)0xDE, (short)0xAD, (short)0xC0, (short)0xDE, (short)0xDE, (short)0xAD, (short)0xC0, (short)0xDE };
    // 32 characters make four 8-byte blocks: 20 hex characters followed by 12 zero pads.
    short string[] = new short[32];
    short buf1[] = new short[8];
    short buf2[] = new short[8];
    short certificate[][] = new short[certificateNumber][];
    short mic[] = new short[8];
    // One-element arrays act as out-parameters that validate and verify_activation_result fill in.
    int matchIndex[] = new int[1];
    int silent[] = new int[1];
    int expiredContinue[] = new int[1];
    String expiration[] = new String[1];
    String optionText[] = new String[1];
    String featureOption[] = new String[1];
    String resPtr[] = new String[1];
    boolean validMic = true;
    LM licenseManager = new LM();

    long ticks = System.currentTimeMillis();
    int i;

    // The current time seeds the session key that the license manager has to echo back as the MIC.
    for (i = 0; i < 8; i++) {
      // The low eight bytes of the millisecond clock become the session key, little-endian,
      // replacing the array's initial contents. Example: ticks=0x0102 gives bytes 02, 01, then six
      // zeros.
      commonKeyMic[i] = (short)((ticks >>> (i * 8)) & 0xFF);
    }
    RTILMUtil_des_expand_key(commonKeyMic, deskey);
    for (i = 0; i < certificateNumber; i++) {
      certificate[i] = new short[32];
      for (int j = 0; j < 10; j++) {
        // certs values are 0..255, so shifting right by 4 and masking with 15 both yield indices
        // 0..15.
        string[2 * j] = b2ah[certs[i][j] >>> 4];
        string[2 * j + 1] = b2ah[certs[i][j] & 15];
      }
      // Zero-pads positions 20..31 so every one of the four blocks has defined content.
      for (int j = 20; j < 32; j++) {
        string[j] = 0;
      }
      for (int j = 0; j < 4; j++) {
        // Block j covers string[8j..8j+7]. For example, j=2 covers 16..23: four hex characters and
        // four pads. The output lands at the same offset in certificate[i].
        System.arraycopy(string, j << 3, buf1, 0, 8);
        RTILMUtil_des_crypt(buf1, buf2, deskey, 1);
        System.arraycopy(buf2, 0, certificate[i], j << 3, 8);
      }
    }
    // The session key is itself encrypted, under the privateKey schedule, to form the mic handed
    // to validate.
    RTILMUtil_des_expand_key(privateKey, deskey);
    RTILMUtil_des_crypt(commonKeyMic, mic, deskey, 1);

    // The three encrypted certificates, with their names and versions, are passed in index order,
    // and mic is passed in the same call.
    int result = licenseManager.validate(matchIndex, silent, expiredContinue, expiration, optionText, featureOption, mic, license_file, "RTI", productName, "RTI_LICENSE_FILE", "NDDSHOME", "rti_license.dat", certificate[0],
        certName[0], certVersion[0], certificate[1], certName[1], certVersion[1], certificate[2], certName[2], certVersion[2], new short[]{}, "", "");

    // Any differing byte marks the exchange as failed. No further bytes are compared after the
    // first mismatch.
    for (i = 0; i < 8; i++) {
      if (mic[i] != commonKeyMic[i]) {
        myResult.setResult(LicenseResults.ILLEGAL);
        validMic = false;
        break;
      }
    }

    // A failed mic check overrides every result code. Otherwise 0 means valid, 1 means expired,
    // and any other code means not found.
    if (!validMic) {
      myResult.setResult(LicenseResults.ILLEGAL);
    } else if (result == 0) {
      myResult.setResult(LicenseResults.VALID);
    } else if (result == 1) {
      // Code 1 still counts as valid when validate set expiredContinue to nonzero.
      if (expiredContinue[0] != 0) {
        myResult.setResult(LicenseResults.VALID);
      } else {
        myResult.setResult(LicenseResults.EXPIRED);
      }
    } else {
      myResult.setResult(LicenseResults.NOT_FOUND);
    }

    // Runs whatever the outcome, passing the mic check, the raw code and the values validate
    // wrote, so a response text can be produced even for a failed check.
    licenseManager.verify_activation_result(resPtr, productName, validMic, result, silent[0], expiredContinue[0], expiration[0], optionText[0], featureOption[0]);

    // The response stays null unless verify_activation_result filled resPtr.
    if (resPtr[0] != null) {
      myResult.setResponse(new String(resPtr[0]));
    }
    return myResult;
  }
}
