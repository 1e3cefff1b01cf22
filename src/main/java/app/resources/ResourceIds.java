/*
 * Holds a fixed table of named int values: a block of small int constants followed by a block of
 * int arrays, with no methods and no state beyond these static fields. The scalar constants lie
 * between 0 and 0x42 (66) and many of them share a value. The array entries fall into two bands,
 * one from 16842752 to 16844359 and one from 2130968579 to 2130969787. Many arrays repeat entries
 * found in other arrays. Nothing in the class reads or connects these values; any meaning they
 * carry is given by the code that uses them.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. With no explicit constructor, Java supplies a public
 * no-argument one, but an instance adds nothing because every member is static.
 */
public final class ResourceIds {
    /**
     * Each int field in this block has a literal initializer, so it is a compile-time constant:
     * javac copies its value into every class that reads it. After a value is edited here, those
     * classes must be recompiled, or they keep the old number. Reading one of these fields also
     * does not trigger initialization of ResourceIds, because constant variables are resolved at
     * compile time.
     */
    public static final int ID_A = 0x03;
    public static final int ID_B = 0x04;
    public static final int ID_C = 0x05;
    /**
     * Zero is the value of many names, including ID_C2, ID_G4, ID_H6, ID_I1, ID_J6, ID_M and ID_P.
     * Two such names cannot both be case labels in one switch, because javac rejects duplicate
     * case constants, and comparing two of them with == gives true.
     */
    public static final int ID_C2 = 0x00;
    public static final int ID_D = 0x06;
    public static final int ID_D2 = 0x01;
    public static final int ID_E = 0x07;
    public static final int ID_E2 = 0x02;
    public static final int ID_F = 0x08;
    /**
     * ID_F2 equals ID_A (both 0x03) and ID_G2 equals ID_B (both 0x04). A value alone therefore
     * cannot tell which name produced it.
     */
    public static final int ID_F2 = 0x03;
    public static final int ID_G = 0x09;
    public static final int ID_G2 = 0x04;
    public static final int ID_G4 = 0x00;
    /**
     * The hex literals convert to decimal in the usual way: 0x0a is 10, 0x0b is 11 and 0x0c is 12.
     * ID_H is 10 while ID_H2 is 5, so names that differ only in a trailing digit hold unrelated
     * values.
     */
    public static final int ID_H = 0x0a;
    public static final int ID_H2 = 0x05;
    public static final int ID_H4 = 0x01;
    public static final int ID_H6 = 0x00;
    public static final int ID_I = 0x0b;
    public static final int ID_I1 = 0x00;
    public static final int ID_I4 = 0x02;
    public static final int ID_J1 = 0x01;
    public static final int ID_J6 = 0x00;
    /**
     * ID_K3 and ID_I both hold 11 (0x0b), so the collisions are not limited to names that share a
     * suffix digit.
     */
    public static final int ID_K3 = 0x0b;
    public static final int ID_K4 = 0x04;
    public static final int ID_K6 = 0x01;
    public static final int ID_L3 = 0x0c;
    public static final int ID_L6 = 0x02;
    public static final int ID_M = 0x00;
    public static final int ID_M1 = 0x01;
    public static final int ID_M2 = 0x03;
    /**
     * ID_M2 and ID_M6 are both 3. Even two names built on the same letter can hold equal values.
     */
    public static final int ID_M6 = 0x03;
    public static final int ID_N = 0x01;
    public static final int ID_N1 = 0x02;
    public static final int ID_N2 = 0x04;
    public static final int ID_N3 = 0x00;
    /**
     * ID_N4 is 7, which is also the value of ID_E and ID_Q2. Any lookup keyed by value would merge
     * these names.
     */
    public static final int ID_N4 = 0x07;
    public static final int ID_N6 = 0x04;
    public static final int ID_O1 = 0x03;
    public static final int ID_O2 = 0x05;
    public static final int ID_O3 = 0x01;
    public static final int ID_O4 = 0x08;
    public static final int ID_O6 = 0x05;
    public static final int ID_P = 0x00;
    public static final int ID_P1 = 0x04;
    public static final int ID_P2 = 0x06;
    public static final int ID_P3 = 0x02;
    public static final int ID_P4 = 0x09;
    public static final int ID_P6 = 0x06;
    public static final int ID_Q = 0x01;
    public static final int ID_Q1 = 0x05;
    public static final int ID_Q2 = 0x07;
    public static final int ID_Q3 = 0x03;
    public static final int ID_Q4 = 0x0a;
    public static final int ID_Q6 = 0x07;
    public static final int ID_R = 0x02;
    public static final int ID_R1 = 0x06;
    public static final int ID_R2 = 0x08;
    public static final int ID_R3 = 0x04;
    public static final int ID_R4 = 0x0b;
    public static final int ID_R6 = 0x08;
    public static final int ID_S = 0x03;
    public static final int ID_S1 = 0x07;
    public static final int ID_S2 = 0x09;
    public static final int ID_S3 = 0x06;
    public static final int ID_S4 = 0x0c;
    public static final int ID_S5 = 0x00;
    public static final int ID_S6 = 0x09;
    public static final int ID_T = 0x04;
    public static final int ID_T1 = 0x08;
    public static final int ID_T2 = 0x0a;
    public static final int ID_T3 = 0x07;
    public static final int ID_T4 = 0x0d;
    public static final int ID_T5 = 0x01;
    public static final int ID_T6 = 0x0a;
    public static final int ID_U = 0x05;
    public static final int ID_U1 = 0x09;
    public static final int ID_U2 = 0x0b;
    public static final int ID_U3 = 0x08;
    public static final int ID_U5 = 0x02;
    public static final int ID_U6 = 0x0b;
    public static final int ID_V = 0x06;
    public static final int ID_V1 = 0x0a;
    public static final int ID_V2 = 0x0c;
    public static final int ID_V3 = 0x09;
    public static final int ID_V5 = 0x03;
    public static final int ID_V6 = 0x0c;
    public static final int ID_W = 0x07;
    public static final int ID_W1 = 0x0b;
    public static final int ID_W2 = 0x0d;
    public static final int ID_W3 = 0x0a;
    public static final int ID_W5 = 0x04;
    public static final int ID_W6 = 0x0d;
    public static final int ID_X = 0x08;
    public static final int ID_X1 = 0x0c;
    public static final int ID_X2 = 0x0e;
    public static final int ID_X5 = 0x05;
    public static final int ID_X6 = 0x0e;
    public static final int ID_Y = 0x09;
    /**
     * ID_Y1, ID_Y2 and ID_Y6 are all 0x0f (15), so three names with the same letter share one
     * value.
     */
    public static final int ID_Y1 = 0x0f;
    public static final int ID_Y2 = 0x0f;
    public static final int ID_Y5 = 0x06;
    public static final int ID_Y6 = 0x0f;
    public static final int ID_Z = 0x0a;
    public static final int ID_Z1 = 0x10;
    public static final int ID_Z5 = 0x07;
    public static final int ID_Z6 = 0x10;
    /**
     * The values do not form one running sequence: ID_Z6 is 16 and ID_a1 jumps to 0x24 (36). Each
     * field takes its number only from its own literal, so adding, removing or moving a line never
     * changes any other constant.
     */
    public static final int ID_a1 = 0x24;
    public static final int ID_a3 = 0x13;
    public static final int ID_a4 = 0x00;
    public static final int ID_a6 = 0x08;
    public static final int ID_a7 = 0x11;
    public static final int ID_b0 = 0x0c;
    public static final int ID_b1 = 0x25;
    public static final int ID_b2 = 0x00;
    public static final int ID_b3 = 0x14;
    public static final int ID_b4 = 0x01;
    public static final int ID_b6 = 0x09;
    public static final int ID_c0 = 0x0d;
    public static final int ID_c1 = 0x27;
    public static final int ID_c3 = 0x15;
    public static final int ID_c5 = 0x00;
    public static final int ID_c6 = 0x0a;
    public static final int ID_c7 = 0x13;
    public static final int ID_d0 = 0x0e;
    public static final int ID_d1 = 0x28;
    public static final int ID_d4 = 0x00;
    public static final int ID_d6 = 0x0b;
    public static final int ID_d7 = 0x14;
    public static final int ID_e0 = 0x0f;
    public static final int ID_e1 = 0x29;
    public static final int ID_e3 = 0x00;
    public static final int ID_e4 = 0x01;
    public static final int ID_e6 = 0x0c;
    public static final int ID_e7 = 0x15;
    public static final int ID_f0 = 0x10;
    public static final int ID_f3 = 0x01;
    public static final int ID_f6 = 0x0d;
    public static final int ID_f7 = 0x16;
    public static final int ID_g0 = 0x11;
    public static final int ID_g2 = 0x00;
    public static final int ID_g3 = 0x02;
    public static final int ID_g6 = 0x0e;
    public static final int ID_g7 = 0x17;
    public static final int ID_h0 = 0x12;
    public static final int ID_h2 = 0x01;
    public static final int ID_h4 = 0x00;
    public static final int ID_h6 = 0x0f;
    public static final int ID_h7 = 0x18;
    public static final int ID_i0 = 0x13;
    public static final int ID_i1 = 0x00;
    public static final int ID_i2 = 0x02;
    public static final int ID_i3 = 0x01;
    public static final int ID_i4 = 0x01;
    public static final int ID_i5 = 0x00;
    public static final int ID_i6 = 0x10;
    public static final int ID_i7 = 0x19;
    /**
     * ID_A0 is 10 while ID_A (above) is 3. These are separate constants, and the trailing digit
     * creates a new name, not an offset from the base name.
     */
    public static final int ID_A0 = 0x0a;
    public static final int ID_A3 = 0x09;
    public static final int ID_A4 = 0x00;
    public static final int ID_A5 = 0x01;
    public static final int ID_A6 = 0x07;
    /**
     * 0x2b is 43. The names ending in 7 from here to ID_V7 climb in steps of one, except where a
     * letter is skipped.
     */
    public static final int ID_A7 = 0x2b;
    public static final int ID_B0 = 0x0b;
    public static final int ID_B4 = 0x01;
    public static final int ID_B5 = 0x02;
    public static final int ID_B6 = 0x08;
    public static final int ID_B7 = 0x2c;
    public static final int ID_C0 = 0x0c;
    public static final int ID_C3 = 0x00;
    public static final int ID_C4 = 0x02;
    public static final int ID_C5 = 0x03;
    public static final int ID_C6 = 0x09;
    public static final int ID_C7 = 0x2d;
    public static final int ID_D0 = 0x0d;
    public static final int ID_D1 = 0x02;
    public static final int ID_D3 = 0x01;
    public static final int ID_D4 = 0x03;
    public static final int ID_D5 = 0x04;
    public static final int ID_D6 = 0x0a;
    public static final int ID_D7 = 0x2e;
    public static final int ID_E0 = 0x0e;
    public static final int ID_E1 = 0x03;
    public static final int ID_E3 = 0x02;
    public static final int ID_E4 = 0x04;
    public static final int ID_E5 = 0x05;
    public static final int ID_E6 = 0x0c;
    public static final int ID_E7 = 0x2f;
    public static final int ID_F0 = 0x0f;
    public static final int ID_F1 = 0x04;
    public static final int ID_F3 = 0x03;
    public static final int ID_F5 = 0x06;
    public static final int ID_F6 = 0x0e;
    public static final int ID_F7 = 0x30;
    public static final int ID_G0 = 0x10;
    public static final int ID_G1 = 0x05;
    public static final int ID_G3 = 0x04;
    public static final int ID_G5 = 0x07;
    public static final int ID_G7 = 0x31;
    public static final int ID_H0 = 0x11;
    public static final int ID_H3 = 0x05;
    public static final int ID_H5 = 0x08;
    public static final int ID_H7 = 0x32;
    public static final int ID_I0 = 0x12;
    public static final int ID_I3 = 0x06;
    public static final int ID_I5 = 0x09;
    public static final int ID_I7 = 0x33;
    public static final int ID_J0 = 0x13;
    public static final int ID_J2 = 0x00;
    public static final int ID_J3 = 0x07;
    public static final int ID_J4 = 0x03;
    public static final int ID_J7 = 0x34;
    public static final int ID_K0 = 0x14;
    public static final int ID_K2 = 0x01;
    public static final int ID_K7 = 0x35;
    public static final int ID_L0 = 0x15;
    public static final int ID_L1 = 0x00;
    public static final int ID_L2 = 0x02;
    public static final int ID_L4 = 0x05;
    public static final int ID_L7 = 0x36;
    public static final int ID_N0 = 0x17;
    public static final int ID_N7 = 0x38;
    public static final int ID_O0 = 0x18;
    /**
     * ID_N7 is 56 and ID_O7 is 59. No constant in the class holds 57 or 58.
     */
    public static final int ID_O7 = 0x3b;
    public static final int ID_P0 = 0x19;
    public static final int ID_P7 = 0x3c;
    public static final int ID_Q0 = 0x1a;
    public static final int ID_Q7 = 0x3d;
    public static final int ID_R0 = 0x1b;
    public static final int ID_R7 = 0x3e;
    public static final int ID_S0 = 0x1c;
    public static final int ID_S7 = 0x3f;
    public static final int ID_T0 = 0x1d;
    public static final int ID_T7 = 0x40;
    public static final int ID_U0 = 0x1e;
    public static final int ID_U7 = 0x41;
    public static final int ID_V0 = 0x1f;
    /**
     * 0x42 (66) is the largest value of any scalar constant in the class.
     */
    public static final int ID_V7 = 0x42;
    public static final int ID_W0 = 0x20;
    public static final int ID_X0 = 0x21;
    /**
     * After ID_V7 at 66, ID_X7 drops back to 0. The value order and the name order are not the
     * same order.
     */
    public static final int ID_X7 = 0x00;
    public static final int ID_Y0 = 0x22;
    public static final int ID_Y7 = 0x01;
    public static final int ID_Z0 = 0x23;
    public static final int ID_Z7 = 0x02;
    /**
     * From here to the end of the scalars, names are listed out of alphabetical order. Field order
     * in the source does not affect values, because each one is a literal.
     */
    public static final int ID_a0 = 0x0b;
    public static final int ID_b7 = 0x12;
    public static final int ID_j0 = 0x14;
    public static final int ID_j1 = 0x01;
    public static final int ID_j3 = 0x02;
    public static final int ID_j4 = 0x02;
    public static final int ID_j6 = 0x11;
    public static final int ID_j7 = 0x1a;
    public static final int ID_k3 = 0x03;
    public static final int ID_k6 = 0x12;
    public static final int ID_k7 = 0x1b;
    public static final int ID_l1 = 0x00;
    public static final int ID_l4 = 0x00;
    public static final int ID_l5 = 0x00;
    public static final int ID_l6 = 0x13;
    public static final int ID_l7 = 0x1c;
    public static final int ID_m1 = 0x01;
    public static final int ID_m4 = 0x01;
    public static final int ID_m5 = 0x01;
    public static final int ID_m6 = 0x14;
    public static final int ID_m7 = 0x1d;
    /**
     * ID_n, ID_o and ID_p hold 0, 1 and 2, the same three values as ID_x, ID_y and ID_z below.
     * Comparing across these groups by value cannot tell them apart.
     */
    public static final int ID_n = 0x00;
    public static final int ID_n0 = 0x03;
    public static final int ID_n1 = 0x02;
    public static final int ID_n4 = 0x02;
    public static final int ID_n5 = 0x02;
    public static final int ID_n6 = 0x15;
    public static final int ID_n7 = 0x1e;
    public static final int ID_o = 0x01;
    public static final int ID_o3 = 0x08;
    public static final int ID_o5 = 0x03;
    public static final int ID_o6 = 0x16;
    public static final int ID_o7 = 0x1f;
    public static final int ID_p = 0x02;
    public static final int ID_p3 = 0x09;
    public static final int ID_p5 = 0x04;
    public static final int ID_p6 = 0x17;
    public static final int ID_p7 = 0x20;
    public static final int ID_q0 = 0x00;
    public static final int ID_q5 = 0x05;
    public static final int ID_q6 = 0x18;
    public static final int ID_q7 = 0x21;
    public static final int ID_r0 = 0x01;
    public static final int ID_r3 = 0x00;
    public static final int ID_r5 = 0x06;
    public static final int ID_r6 = 0x19;
    public static final int ID_r7 = 0x22;
    public static final int ID_s0 = 0x02;
    public static final int ID_s3 = 0x01;
    public static final int ID_s5 = 0x07;
    public static final int ID_s7 = 0x23;
    public static final int ID_t0 = 0x03;
    public static final int ID_t3 = 0x02;
    public static final int ID_t5 = 0x08;
    public static final int ID_t6 = 0x00;
    public static final int ID_t7 = 0x24;
    public static final int ID_u0 = 0x04;
    public static final int ID_u3 = 0x03;
    public static final int ID_u5 = 0x09;
    public static final int ID_u6 = 0x01;
    public static final int ID_u7 = 0x25;
    public static final int ID_v0 = 0x05;
    public static final int ID_v3 = 0x04;
    public static final int ID_v6 = 0x02;
    public static final int ID_v7 = 0x26;
    public static final int ID_w0 = 0x06;
    public static final int ID_w3 = 0x05;
    public static final int ID_w6 = 0x03;
    public static final int ID_w7 = 0x27;
    public static final int ID_x0 = 0x07;
    public static final int ID_x3 = 0x06;
    public static final int ID_x6 = 0x04;
    public static final int ID_x7 = 0x28;
    public static final int ID_y0 = 0x08;
    public static final int ID_y3 = 0x07;
    public static final int ID_y6 = 0x05;
    public static final int ID_y7 = 0x29;
    public static final int ID_z0 = 0x09;
    public static final int ID_z3 = 0x08;
    public static final int ID_z5 = 0x00;
    public static final int ID_z6 = 0x06;
    public static final int ID_z7 = 0x2a;
    /**
     * ID_C1 is 0, placed after ID_z7. Its position has no effect on any computation.
     */
    public static final int ID_C1 = 0x00;
    public static final int ID_M0 = 0x16;
    public static final int ID_M4 = 0x06;
    public static final int ID_M7 = 0x37;
    public static final int ID_Z2 = 0x10;
    public static final int ID_l3 = 0x04;
    public static final int ID_m3 = 0x06;
    public static final int ID_n3 = 0x07;
    /**
     * ID_x, ID_y and ID_z are 0, 1 and 2, matching ID_M, ID_N and ID_R among others.
     */
    public static final int ID_x = 0x00;
    public static final int ID_y = 0x01;
    public static final int ID_z = 0x02;

    /**
     * Unlike the scalars, these arrays are not compile-time constants. They are built by the
     * class's static initializer when ResourceIds is first initialized, for example on the first
     * read of any array field. Here, final fixes only the field's reference; the elements stay
     * writable through any reference to the array, and all readers share that single object. Every
     * array lists its values in ascending order with no repeats, so java.util.Arrays.binarySearch
     * finds any entry. IDS_a has 29 entries, all in the upper band.
     */
    public static final int[] IDS_a = {
        2130968645, 2130968652, 2130968653, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866,
        2130968867, 2130968905, 2130968926, 2130968927, 2130968958, 2130969076, 2130969083, 2130969089,
        2130969090, 2130969094, 2130969113, 2130969135, 2130969258, 2130969385, 2130969440, 2130969448,
        2130969449, 2130969571, 2130969575, 2130969704, 2130969718
    };
    /**
     * A one-element array. Its single value, 16842931, is also the first entry of IDS_w2, IDS_x1
     * and IDS_V4.
     */
    public static final int[] IDS_b = {
        16842931
    };
    /**
     * A one-element array holding 16843071, which also appears in IDS_m0, IDS_s1, IDS_t1, IDS_v1,
     * IDS_I6 and IDS_b8.
     */
    public static final int[] IDS_c = {
        16843071
    };
    /**
     * Length 0. A loop over it runs no times, and reading index 0 throws
     * ArrayIndexOutOfBoundsException. IDS_q is also empty, but each initializer creates its own
     * array, so IDS_d == IDS_q is false while Arrays.equals(IDS_d, IDS_q) is true.
     */
    public static final int[] IDS_d = {};
    /**
     * Five of its six entries also appear in IDS_a: 2130968645, 2130968652, 2130969076, 2130969575
     * and 2130969718. Only 2130968798 is found here and not there.
     */
    public static final int[] IDS_e = {
        2130968645, 2130968652, 2130968798, 2130969076, 2130969575, 2130969718
    };
    /**
     * A two-entry array. Both values lie in the upper band, with 2130968984 sorting before
     * 2130969119.
     */
    public static final int[] IDS_f = {
        2130968984, 2130969119
    };
    /**
     * Eight entries: one from the lower band (16842994) followed by seven from the upper band. The
     * ascending order places every lower-band value before every upper-band one.
     */
    public static final int[] IDS_g = {
        16842994, 2130968708, 2130968711, 2130969247, 2130969248, 2130969380, 2130969514, 2130969520
    };
    /**
     * Holds the same six values in the same order as IDS_L5 but is a separate object.
     * Arrays.equals(IDS_h, IDS_L5) is true while IDS_h == IDS_L5 is false, and a write to one
     * leaves the other unchanged.
     */
    public static final int[] IDS_h = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * 16843161 appears here, as the first entry of IDS_j and as the sole entry of IDS_M5. A value
     * shared between arrays sits at a different index in each: index 1 here, index 0 in the other
     * two.
     */
    public static final int[] IDS_i = {
        16842960, 16843161
    };
    /**
     * Four entries, all in the lower band. The last three are the consecutive values 16843849,
     * 16843850 and 16843851.
     */
    public static final int[] IDS_j = {
        16843161, 16843849, 16843850, 16843851
    };
    /**
     * Eight entries: three from the lower band, then five from the upper band. 2130968958 at index
     * 3 is the value that IDS_A1 holds alone.
     */
    public static final int[] IDS_k = {
        16842964, 16843919, 16844096, 2130968958, 2130968985, 2130969237, 2130969238, 2130969561
    };
    /**
     * Four upper-band entries in two pairs of consecutive values: 2130969552/553 and
     * 2130969557/558.
     */
    public static final int[] IDS_l = {
        2130969552, 2130969553, 2130969557, 2130969558
    };
    /**
     * Three consecutive values, 2130969233 to 2130969235, so the last minus the first is 2 and
     * nothing is skipped.
     */
    public static final int[] IDS_m = {
        2130969233, 2130969234, 2130969235
    };
    /**
     * Empty, like IDS_d. Its length is 0, and any indexed read throws.
     */
    public static final int[] IDS_q = {};
    /**
     * Four entries. The last two, 2130969702 and 2130969703, are consecutive.
     */
    public static final int[] IDS_r = {
        16843033, 2130969542, 2130969702, 2130969703
    };
    /**
     * Four entries. The upper-band part is the run 2130969698 to 2130969700.
     */
    public static final int[] IDS_s = {
        16843074, 2130969698, 2130969699, 2130969700
    };
    /**
     * Seven entries, all from the lower band. Its first value, 16842804, also opens IDS_u, IDS_p0,
     * IDS_W7, IDS_b8 and IDS_k4.
     */
    public static final int[] IDS_t = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * 22 entries: 16842804 followed by 21 upper-band values. The last four, 2130969054,
     * 2130969063, 2130969617 and 2130969672, are also the last four of IDS_s6.
     */
    public static final int[] IDS_u = {
        16842804, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968939, 2130968940,
        2130968941, 2130968942, 2130968944, 2130968945, 2130968946, 2130968947, 2130968962, 2130969018,
        2130969054, 2130969063, 2130969161, 2130969240, 2130969617, 2130969672
    };
    /**
     * 127 entries, counted as 15 rows of 8 plus a final row of 7. Two are in the lower band and
     * 125 in the upper band. Runs of consecutive values break at gaps, for example 2130968591 is
     * followed directly by 2130968593.
     */
    public static final int[] IDS_v = {
        16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
        2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
        2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
        2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
        2130968610, 2130968611, 2130968616, 2130968618, 2130968619, 2130968620, 2130968621, 2130968638,
        2130968681, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968713, 2130968714,
        2130968740, 2130968751, 2130968811, 2130968812, 2130968813, 2130968815, 2130968816, 2130968817,
        2130968818, 2130968836, 2130968838, 2130968849, 2130968877, 2130968923, 2130968924, 2130968925,
        2130968929, 2130968934, 2130968951, 2130968952, 2130968955, 2130968956, 2130968957, 2130969089,
        2130969107, 2130969243, 2130969244, 2130969245, 2130969246, 2130969249, 2130969250, 2130969251,
        2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969411, 2130969412,
        2130969413, 2130969439, 2130969441, 2130969456, 2130969458, 2130969459, 2130969460, 2130969486,
        2130969489, 2130969490, 2130969491, 2130969530, 2130969531, 2130969582, 2130969640, 2130969642,
        2130969643, 2130969644, 2130969646, 2130969647, 2130969648, 2130969649, 2130969660, 2130969661,
        2130969721, 2130969722, 2130969724, 2130969725, 2130969761, 2130969775, 2130969776, 2130969777,
        2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784
    };
    /**
     * Twelve upper-band entries, from 2130968646 to 2130969760.
     */
    public static final int[] IDS_w = {
        2130968646, 2130968656, 2130968657, 2130968659, 2130968660, 2130968661, 2130969091, 2130969092,
        2130969311, 2130969392, 2130969759, 2130969760
    };
    /**
     * Nine entries: 16843065 followed by eight upper-band values.
     */
    public static final int[] IDS_J = {
        16843065, 2130969081, 2130969114, 2130969324, 2130969507, 2130969509, 2130969733, 2130969736,
        2130969741
    };
    /**
     * Sixteen upper-band entries. 2130969404, 2130969406 and 2130969407 are shared with IDS_O and
     * IDS_o2, and 2130969002 to 2130969008 form a run of seven.
     */
    public static final int[] IDS_K = {
        2130968654, 2130968958, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007,
        2130969008, 2130969084, 2130969319, 2130969384, 2130969404, 2130969406, 2130969407, 2130969470
    };
    /**
     * Two entries, one from each band.
     */
    public static final int[] IDS_L = {
        16843072, 2130969129
    };
    /**
     * 22 entries. All seven values of IDS_o2 (2130969263 to 265, 2130969404, 406, 407 and 410)
     * appear here, so IDS_o2 is a subset of IDS_O.
     */
    public static final int[] IDS_O = {
        16843039, 16843040, 16843840, 2130968654, 2130968668, 2130968669, 2130968670, 2130968671,
        2130968672, 2130968674, 2130968675, 2130968676, 2130969069, 2130969263, 2130969264, 2130969265,
        2130969404, 2130969406, 2130969407, 2130969410, 2130969495, 2130969503
    };
    /**
     * A single upper-band entry, 2130968622.
     */
    public static final int[] IDS_k0 = {
        2130968622
    };
    /**
     * Two upper-band entries, 2130969455 and 2130969506.
     */
    public static final int[] IDS_l0 = {
        2130969455, 2130969506
    };
    /**
     * Thirteen entries. Five of them (2130968868, 869, 871, 872 and 874) also appear in IDS_v5,
     * which adds 870 and 873 to make the full run from 868 to 874.
     */
    public static final int[] IDS_m0 = {
        16843071, 16843072, 2130968717, 2130968718, 2130968719, 2130968721, 2130968722, 2130968723,
        2130968868, 2130968869, 2130968871, 2130968872, 2130968874
    };
    /**
     * Four entries. The last three, 2130968737 to 739, are consecutive.
     */
    public static final int[] IDS_o0 = {
        16843016, 2130968737, 2130968738, 2130968739
    };
    /**
     * 42 entries: seven from the lower band, then 35 from the upper band. The pair 2130969495 and
     * 2130969503 held by IDS_c4 appears here as well.
     */
    public static final int[] IDS_p0 = {
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968743, 2130968744,
        2130968748, 2130968749, 2130968752, 2130968753, 2130968754, 2130968756, 2130968757, 2130968758,
        2130968759, 2130968760, 2130968761, 2130968762, 2130968767, 2130968768, 2130968769, 2130968771,
        2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968972,
        2130969082, 2130969095, 2130969099, 2130969473, 2130969495, 2130969503, 2130969511, 2130969662,
        2130969677
    };
    /**
     * Seven upper-band entries. IDS_d3 shares 2130969492 and 2130969522 with it but has 2130968741
     * in place of 2130968742.
     */
    public static final int[] IDS_f1 = {
        2130968742, 2130968763, 2130968764, 2130968765, 2130969492, 2130969521, 2130969522
    };
    /**
     * Three upper-band entries. 2130969117 and 2130969118 are consecutive.
     */
    public static final int[] IDS_g1 = {
        2130969115, 2130969117, 2130969118
    };
    /**
     * Two upper-band entries, three apart: 2130968787 and 2130968790.
     */
    public static final int[] IDS_h1 = {
        2130968787, 2130968790
    };
    /**
     * Three entries. 2130969294 is also the only entry of IDS_b5.
     */
    public static final int[] IDS_k1 = {
        2130968788, 2130969294, 2130969493
    };
    /**
     * 24 upper-band entries. 2130968987 to 2130968994 is a run of eight.
     */
    public static final int[] IDS_o1 = {
        2130968802, 2130968803, 2130968804, 2130968875, 2130968987, 2130968988, 2130968989, 2130968990,
        2130968991, 2130968992, 2130968993, 2130968994, 2130969001, 2130969065, 2130969314, 2130969481,
        2130969483, 2130969562, 2130969704, 2130969706, 2130969707, 2130969714, 2130969717, 2130969720
    };
    /**
     * Two consecutive values, 2130969171 and 2130969172.
     */
    public static final int[] IDS_p1 = {
        2130969171, 2130969172
    };
    /**
     * Five entries. 16843173 also appears in IDS_m2 and IDS_z4, and 16843551 is the lowest value
     * of the large IDS_s1 group.
     */
    public static final int[] IDS_q1 = {
        16843173, 16843551, 16844359, 2130968623, 2130969157
    };
    /**
     * Four entries. IDS_M3 also contains 16843015, 2130968705 and 2130968715, but not 2130968716.
     */
    public static final int[] IDS_r1 = {
        16843015, 2130968705, 2130968715, 2130968716
    };
    /**
     * 124 entries. IDS_v1 holds 122: it lacks six of these (2130969191, 2130969214, 2130969450,
     * 2130969451, 2130969744 and 2130969766) and adds four (16843189, 16843190, 2130968853 and
     * 2130968921). So 124 - 6 + 4 = 122.
     */
    public static final int[] IDS_s1 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968628,
        2130968663, 2130968664, 2130968665, 2130968736, 2130968857, 2130968858, 2130968938, 2130969034,
        2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042,
        2130969043, 2130969044, 2130969045, 2130969046, 2130969048, 2130969049, 2130969050, 2130969051,
        2130969052, 2130969072, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178,
        2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
        2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194,
        2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
        2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
        2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
        2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
        2130969228, 2130969231, 2130969236, 2130969374, 2130969375, 2130969419, 2130969426, 2130969432,
        2130969450, 2130969451, 2130969452, 2130969744, 2130969746, 2130969748, 2130969766
    };
    /**
     * Shares most of its upper-band run with IDS_s1 and IDS_v1. 2130969232 appears here but in
     * neither of those two arrays.
     */
    public static final int[] IDS_t1 = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
        16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
        16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968663, 2130968664, 2130968665,
        2130968736, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968854, 2130968857,
        2130968858, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040,
        2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969048, 2130969049,
        2130969050, 2130969051, 2130969052, 2130969072, 2130969165, 2130969173, 2130969174, 2130969175,
        2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183,
        2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
        2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
        2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
        2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
        2130969216, 2130969217, 2130969218, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
        2130969225, 2130969226, 2130969227, 2130969228, 2130969231, 2130969232, 2130969236
    };
    /**
     * Two upper-band entries, 2130968860 and 2130969431.
     */
    public static final int[] IDS_u1 = {
        2130968860, 2130969431
    };
    /**
     * 122 entries, differing from IDS_s1 as traced there. Because each array is its own object,
     * identical runs are stored separately in each.
     */
    public static final int[] IDS_v1 = {
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968627, 2130968628, 2130968663, 2130968664, 2130968665, 2130968736, 2130968853, 2130968857,
        2130968858, 2130968921, 2130968938, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038,
        2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046,
        2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969072, 2130969173, 2130969174,
        2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
        2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190,
        2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
        2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
        2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969215, 2130969216,
        2130969217, 2130969218, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
        2130969226, 2130969227, 2130969228, 2130969231, 2130969236, 2130969374, 2130969375, 2130969419,
        2130969426, 2130969432, 2130969452, 2130969746, 2130969748
    };
    /**
     * Two upper-band entries, 2130969156 and 2130969560.
     */
    public static final int[] IDS_w1 = {
        2130969156, 2130969560
    };
    /**
     * Seven entries: 16842931 (also the sole entry of IDS_b), then six upper-band values.
     */
    public static final int[] IDS_x1 = {
        16842931, 2130969168, 2130969169, 2130969170, 2130969219, 2130969229, 2130969230
    };
    /**
     * Eleven upper-band entries. 2130968899 to 2130968904 is a run of six, followed by 906, 907
     * and 908 with 905 skipped.
     */
    public static final int[] IDS_y1 = {
        2130968636, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968906,
        2130968907, 2130968908, 2130969321
    };
    /**
     * Eight upper-band entries, from 2130968634 to 2130969683.
     */
    public static final int[] IDS_z1 = {
        2130968634, 2130968635, 2130968662, 2130968810, 2130968943, 2130969068, 2130969529, 2130969683
    };
    /**
     * A single entry, 2130968958. The same value also appears in IDS_a, IDS_k, IDS_K, IDS_B1,
     * IDS_K1, IDS_I2, IDS_F4, IDS_V4 and IDS_y5.
     */
    public static final int[] IDS_A1 = {
        2130968958
    };
    /**
     * Six entries, including 2130968958 (as in IDS_A1) and 2130969082 and 2130969511, which IDS_K1
     * also holds.
     */
    public static final int[] IDS_B1 = {
        2130968801, 2130968958, 2130968995, 2130969082, 2130969511, 2130969515
    };
    /**
     * Two consecutive values. Its first entry, 2130968666, is the whole of IDS_a2.
     */
    public static final int[] IDS_H1 = {
        2130968666, 2130968667
    };
    /**
     * 17 entries: 16842766 followed by 16 upper-band values.
     */
    public static final int[] IDS_K1 = {
        16842766, 2130968654, 2130968655, 2130968680, 2130968958, 2130968972, 2130969009, 2130969010,
        2130969082, 2130969093, 2130969313, 2130969446, 2130969473, 2130969495, 2130969503, 2130969511,
        2130969756
    };
    /**
     * A one-element array equal in content to the first entry of IDS_H1.
     */
    public static final int[] IDS_a2 = {
        2130968666
    };
    /**
     * Two upper-band entries, 2130969146 and 2130969241.
     */
    public static final int[] IDS_c2 = {
        2130969146, 2130969241
    };
    /**
     * Seven consecutive values, 2130969055 to 2130969061. The last minus the first is 6, so there
     * are no gaps.
     */
    public static final int[] IDS_d2 = {
        2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061
    };
    /**
     * Ten entries: five from the lower band, then five from the upper band.
     */
    public static final int[] IDS_e2 = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969053, 2130969062, 2130969063, 2130969064,
        2130969753
    };
    public static final int[] IDS_f2 = {
        16843017, 16843264, 2130969066
    };
    /**
     * Three lower-band entries. IDS_k2 is this array without 16842960.
     */
    public static final int[] IDS_j2 = {
        16842755, 16842960, 16842961
    };
    /**
     * Two entries, both also found in IDS_j2.
     */
    public static final int[] IDS_k2 = {
        16842755, 16842961
    };
    /**
     * Twelve entries, all in the lower band. 16844048 to 16844051 is a run of four.
     */
    public static final int[] IDS_l2 = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051
    };
    /**
     * Two lower-band entries. 16843173 is shared with IDS_q1 and IDS_z4.
     */
    public static final int[] IDS_m2 = {
        16843173, 16844052
    };
    /**
     * Fourteen upper-band entries. 2130969108 to 2130969111 is a run of four.
     */
    public static final int[] IDS_n2 = {
        2130968625, 2130968677, 2130968699, 2130968876, 2130968896, 2130969108, 2130969109, 2130969110,
        2130969111, 2130969402, 2130969475, 2130969476, 2130969478, 2130969768
    };
    /**
     * Seven entries, all of which reappear in IDS_O.
     */
    public static final int[] IDS_o2 = {
        2130969263, 2130969264, 2130969265, 2130969404, 2130969406, 2130969407, 2130969410
    };
    /**
     * 19 entries. Unlike IDS_q2 and IDS_s2, it holds 16843552, 16843553 and 2130969744, and none
     * of the values from 2130969769 upward.
     */
    public static final int[] IDS_p2 = {
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130968898, 2130969067, 2130969374, 2130969376, 2130969744, 2130969746,
        2130969748
    };
    /**
     * 21 entries. IDS_s2 matches it up to 2130969748; after that, IDS_q2 has 2130969770 to 774
     * while IDS_s2 has 2130969769 to 773.
     */
    public static final int[] IDS_q2 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968898, 2130969067, 2130969374, 2130969376, 2130969746, 2130969748, 2130969770,
        2130969771, 2130969772, 2130969773, 2130969774
    };
    /**
     * Twelve upper-band entries. 2130969421 to 2130969424 is a run of four.
     */
    public static final int[] IDS_r2 = {
        2130968898, 2130968938, 2130969067, 2130969154, 2130969376, 2130969419, 2130969421, 2130969422,
        2130969423, 2130969424, 2130969523, 2130969746
    };
    /**
     * Has the same length as IDS_q2 (21). The two arrays differ only in their last run, so
     * Arrays.equals on them returns false.
     */
    public static final int[] IDS_s2 = {
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968898, 2130969067, 2130969374, 2130969376, 2130969746, 2130969748, 2130969769,
        2130969770, 2130969771, 2130969772, 2130969773
    };
    /**
     * Thirteen upper-band entries in short runs, such as 2130969750 to 752 and 2130969763 to 765.
     */
    public static final int[] IDS_t2 = {
        2130969067, 2130969376, 2130969377, 2130969378, 2130969394, 2130969396, 2130969397, 2130969750,
        2130969751, 2130969752, 2130969763, 2130969764, 2130969765
    };
    /**
     * Nine lower-band entries, then a long upper-band run shared with IDS_s1. It ends with four
     * values (2130969312, 316, 323 and 327) that IDS_s1 does not have.
     */
    public static final int[] IDS_u2 = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130968663, 2130968664, 2130968665, 2130968736, 2130968857, 2130968858, 2130969072, 2130969173,
        2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
        2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
        2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
        2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
        2130969206, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214,
        2130969215, 2130969216, 2130969217, 2130969218, 2130969220, 2130969221, 2130969222, 2130969223,
        2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969231, 2130969236, 2130969312,
        2130969316, 2130969323, 2130969327
    };
    /**
     * Nine entries. 16843046 to 16843048 are consecutive.
     */
    public static final int[] IDS_v2 = {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968927, 2130968932, 2130969317, 2130969510
    };
    /**
     * Four lower-band entries, starting with 16842931.
     */
    public static final int[] IDS_w2 = {
        16842931, 16842996, 16842997, 16843137
    };
    /**
     * Two upper-band entries, 2130969112 and 2130969116.
     */
    public static final int[] IDS_x2 = {
        2130969112, 2130969116
    };
    /**
     * Two consecutive lower-band values.
     */
    public static final int[] IDS_y2 = {
        16843436, 16843437
    };
    /**
     * Four consecutive values, 2130968647 to 2130968650.
     */
    public static final int[] IDS_z2 = {
        2130968647, 2130968648, 2130968649, 2130968650
    };
    /**
     * Six consecutive values, 2130969266 to 2130969271.
     */
    public static final int[] IDS_A2 = {
        2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271
    };
    /**
     * Six entries: two from the lower band and the run 2130969516 to 2130969519.
     */
    public static final int[] IDS_B2 = {
        16843296, 16843916, 2130969516, 2130969517, 2130969518, 2130969519
    };
    /**
     * 22 entries. It contains 16843191 to 16843194 (which also open IDS_q3), 2130968884 (the one
     * value skipped in IDS_k5), and all three entries of IDS_g8.
     */
    public static final int[] IDS_I2 = {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968654, 2130968655, 2130968884,
        2130968958, 2130969094, 2130969096, 2130969097, 2130969098, 2130969100, 2130969101, 2130969473,
        2130969495, 2130969503, 2130969563, 2130969564, 2130969719
    };
    /**
     * Three entries. Two are shared with IDS_f1.
     */
    public static final int[] IDS_d3 = {
        2130968741, 2130969492, 2130969522
    };
    /**
     * Ten entries. The last three, 2130969785 to 787, hold 2130969787, the largest array value in
     * the class.
     */
    public static final int[] IDS_h3 = {
        16843277, 2130968911, 2130968912, 2130968913, 2130968914, 2130969390, 2130969457, 2130969785,
        2130969786, 2130969787
    };
    /**
     * Ten entries. The first four, 16843191 to 16843194, are also in IDS_I2.
     */
    public static final int[] IDS_q3 = {
        16843191, 16843192, 16843193, 16843194, 2130969127, 2130969139, 2130969140, 2130969147,
        2130969148, 2130969152
    };
    /**
     * Thirteen entries, including the IDS_c4 pair 2130969495 and 2130969503.
     */
    public static final int[] IDS_B3 = {
        16843237, 2130968720, 2130968743, 2130968745, 2130968746, 2130968747, 2130968748, 2130969473,
        2130969495, 2130969503, 2130969554, 2130969563, 2130969564
    };
    /**
     * Eleven entries. It contains both values of IDS_Z3 and the single value of IDS_P5,
     * 2130969757.
     */
    public static final int[] IDS_M3 = {
        16843015, 2130968705, 2130968707, 2130968709, 2130968710, 2130968715, 2130968735, 2130968750,
        2130968974, 2130968980, 2130969757
    };
    /**
     * Two consecutive values, 2130969555 and 2130969556.
     */
    public static final int[] IDS_X3 = {
        2130969555, 2130969556
    };
    /**
     * Five upper-band entries, 2130968928 to 2130969162.
     */
    public static final int[] IDS_Y3 = {
        2130968928, 2130968930, 2130968931, 2130968933, 2130969162
    };
    /**
     * Both entries also appear in IDS_M3.
     */
    public static final int[] IDS_Z3 = {
        2130968715, 2130969757
    };
    /**
     * This pair, 2130969495 and 2130969503, also appears in IDS_O, IDS_p0, IDS_K1, IDS_I2, IDS_B3,
     * IDS_V4, IDS_v5, IDS_y5 and IDS_I6.
     */
    public static final int[] IDS_c4 = {
        2130969495, 2130969503
    };
    /**
     * Six entries as two runs of three: 2130969686 to 688 and 2130969737 to 739.
     */
    public static final int[] IDS_f4 = {
        2130969686, 2130969687, 2130969688, 2130969737, 2130969738, 2130969739
    };
    /**
     * Differs from IDS_k4 only in its first element: 16843958 here, 16842804 there. Both end with
     * 16844159 and 2130969240.
     */
    public static final int[] IDS_g4 = {
        16843958, 16844159, 2130969240
    };
    /**
     * Three entries. 2130969240 also appears in IDS_u and IDS_g4.
     */
    public static final int[] IDS_k4 = {
        16842804, 16844159, 2130969240
    };
    /**
     * Two upper-band entries, 2130968789 and 2130969155.
     */
    public static final int[] IDS_o4 = {
        2130968789, 2130969155
    };
    /**
     * Five upper-band entries, from 2130969259 to 2130969705.
     */
    public static final int[] IDS_p4 = {
        2130969259, 2130969261, 2130969384, 2130969572, 2130969705
    };
    /**
     * Six lower-band entries. IDS_r4 holds five of them but not 16843232.
     */
    public static final int[] IDS_q4 = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * 23 entries: thirteen from the lower band and ten from the upper band.
     */
    public static final int[] IDS_r4 = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968624, 2130968861,
        2130969100, 2130969101, 2130969393, 2130969508, 2130969727
    };
    /**
     * Nine entries. 16843052 to 16843057 is a run of six.
     */
    public static final int[] IDS_s4 = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969445, 2130969565
    };
    /**
     * Six consecutive values, 2130969328 to 2130969333.
     */
    public static final int[] IDS_t4 = {
        2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333
    };
    /**
     * Ten upper-band entries, all of which also appear in IDS_s1.
     */
    public static final int[] IDS_u4 = {
        2130968627, 2130968628, 2130968938, 2130969373, 2130969375, 2130969419, 2130969450, 2130969451,
        2130969452, 2130969746
    };
    /**
     * Two upper-band entries, three apart: 2130969395 and 2130969398.
     */
    public static final int[] IDS_v4 = {
        2130969395, 2130969398
    };
    /**
     * Six upper-band entries, from 2130968631 to 2130969512.
     */
    public static final int[] IDS_w4 = {
        2130968631, 2130968897, 2130969165, 2130969334, 2130969374, 2130969512
    };
    /**
     * Two upper-band entries, 2130968915 and 2130969166.
     */
    public static final int[] IDS_x4 = {
        2130968915, 2130969166
    };
    /**
     * Three consecutive values, 2130969614 to 2130969616.
     */
    public static final int[] IDS_y4 = {
        2130969614, 2130969615, 2130969616
    };
    /**
     * Five entries. 16843173 is shared with IDS_q1 and IDS_m2.
     */
    public static final int[] IDS_z4 = {
        16843093, 16843097, 16843173, 2130969262, 2130969495
    };
    /**
     * Fourteen upper-band entries, including 2130968958 and the run 2130969136 to 138.
     */
    public static final int[] IDS_F4 = {
        2130968654, 2130968958, 2130969125, 2130969126, 2130969131, 2130969132, 2130969136, 2130969137,
        2130969138, 2130969150, 2130969151, 2130969152, 2130969160, 2130969318
    };
    /**
     * Five upper-band entries. 2130969404 and 2130969410 are also in IDS_O and IDS_o2.
     */
    public static final int[] IDS_U4 = {
        2130969075, 2130969134, 2130969320, 2130969404, 2130969410
    };
    /**
     * 35 entries: four from the lower band and 31 from the upper band. 2130969141 to 145 is a run
     * of five.
     */
    public static final int[] IDS_V4 = {
        16842931, 16842964, 16842973, 16843039, 2130968683, 2130968930, 2130968931, 2130968949,
        2130968958, 2130969075, 2130969126, 2130969128, 2130969130, 2130969131, 2130969132, 2130969133,
        2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145,
        2130969149, 2130969152, 2130969153, 2130969318, 2130969495, 2130969503, 2130969566, 2130969567,
        2130969568, 2130969569, 2130969728
    };
    /**
     * Two upper-band entries, 2130968786 and 2130969612.
     */
    public static final int[] IDS_W4 = {
        2130968786, 2130969612
    };
    /**
     * Nineteen upper-band entries. 2130969537 to 541 is a run of five.
     */
    public static final int[] IDS_X4 = {
        2130968637, 2130968935, 2130968936, 2130968937, 2130969239, 2130969308, 2130969315, 2130969379,
        2130969388, 2130969400, 2130969474, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541,
        2130969729, 2130969730, 2130969731
    };
    /**
     * Three entries. 16843126 also appears in IDS_J5.
     */
    public static final int[] IDS_Y4 = {
        16843126, 16843465, 2130969401
    };
    /**
     * A single upper-band entry, 2130969551.
     */
    public static final int[] IDS_Z4 = {
        2130969551
    };
    /**
     * Five entries, each of which also appears in IDS_s1.
     */
    public static final int[] IDS_a5 = {
        16842972, 16843551, 2130969207, 2130969374, 2130969766
    };
    /**
     * Its only value, 2130969294, is also held by IDS_k1.
     */
    public static final int[] IDS_b5 = {
        2130969294
    };
    /**
     * Two upper-band entries, 2130969325 and 2130969758.
     */
    public static final int[] IDS_d5 = {
        2130969325, 2130969758
    };
    /**
     * Two upper-band entries, 2130969403 and 2130969409.
     */
    public static final int[] IDS_e5 = {
        2130969403, 2130969409
    };
    /**
     * Twelve entries. 2130969011 to 2130969015 is a run of five.
     */
    public static final int[] IDS_f5 = {
        16842948, 16842987, 16842993, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015,
        2130969167, 2130969472, 2130969528, 2130969543
    };
    /**
     * A single upper-band entry, 2130969120.
     */
    public static final int[] IDS_g5 = {
        2130969120
    };
    /**
     * A single upper-band entry, 2130968673.
     */
    public static final int[] IDS_h5 = {
        2130968673
    };
    /**
     * 17 entries: four from the lower band and thirteen from the upper band.
     */
    public static final int[] IDS_j5 = {
        16842970, 16843039, 16843296, 16843364, 2130968791, 2130968852, 2130968917, 2130969070,
        2130969102, 2130969164, 2130969453, 2130969454, 2130969484, 2130969485, 2130969570, 2130969579,
        2130969767
    };
    /**
     * Ten entries spanning 2130968879 to 889, with 884 skipped, giving 11 values minus 1 gap. The
     * skipped value appears in IDS_I2.
     */
    public static final int[] IDS_k5 = {
        2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968885, 2130968886, 2130968887,
        2130968888, 2130968889
    };
    /**
     * Eleven entries: the full run 2130968868 to 874, then two more pairs.
     */
    public static final int[] IDS_v5 = {
        2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130969495,
        2130969503, 2130969563, 2130969564
    };
    /**
     * 22 entries: five from the lower band and seventeen from the upper band.
     */
    public static final int[] IDS_w5 = {
        16842766, 16842788, 16843078, 16843486, 16843487, 2130969073, 2130969074, 2130969158, 2130969159,
        2130969684, 2130969685, 2130969689, 2130969690, 2130969691, 2130969695, 2130969696, 2130969697,
        2130969701, 2130969733, 2130969734, 2130969735, 2130969740
    };
    /**
     * Three consecutive values, 2130969525 to 2130969527.
     */
    public static final int[] IDS_x5 = {
        2130969525, 2130969526, 2130969527
    };
    /**
     * Ten entries, including the IDS_c4 pair at the end.
     */
    public static final int[] IDS_y5 = {
        16843039, 2130968613, 2130968629, 2130968651, 2130968654, 2130968655, 2130968958, 2130969309,
        2130969495, 2130969503
    };
    /**
     * Five entries. 2130969440 is also in IDS_a.
     */
    public static final int[] IDS_J5 = {
        16842930, 16843126, 16843131, 16843362, 2130969440
    };
    /**
     * Two entries. 2130968859 is shared with IDS_e8.
     */
    public static final int[] IDS_K5 = {
        16842960, 2130968859
    };
    /**
     * Same content as IDS_h, but a separate array object.
     */
    public static final int[] IDS_L5 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * A single lower-band entry, 16843161.
     */
    public static final int[] IDS_M5 = {
        16843161
    };
    /**
     * A single upper-band entry, 2130968918.
     */
    public static final int[] IDS_N5 = {
        2130968918
    };
    /**
     * Fourteen entries: three from the lower band and eleven from the upper band.
     */
    public static final int[] IDS_O5 = {
        16843044, 16843045, 16843074, 2130969513, 2130969536, 2130969580, 2130969581, 2130969583,
        2130969692, 2130969693, 2130969694, 2130969732, 2130969742, 2130969743
    };
    /**
     * A single upper-band entry, 2130969757.
     */
    public static final int[] IDS_P5 = {
        2130969757
    };
    /**
     * Three lower-band entries.
     */
    public static final int[] IDS_Q5 = {
        16842754, 16842994, 16843087
    };
    /**
     * 26 entries running from 2130969584 to 2130969611. 2130969606 and 2130969608 are skipped, so
     * 28 values minus 2 gaps gives 26.
     */
    public static final int[] IDS_R5 = {
        2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591,
        2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599,
        2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969607, 2130969609,
        2130969610, 2130969611
    };
    /**
     * Sixteen entries. It ends with the same four upper-band values as IDS_u.
     */
    public static final int[] IDS_s6 = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130969054, 2130969063, 2130969617, 2130969672
    };
    /**
     * A single upper-band entry, 2130969667.
     */
    public static final int[] IDS_G6 = {
        2130969667
    };
    /**
     * Seven lower-band entries, then a long upper-band part made of runs such as 2130968688 to 698
     * and 2130969546 to 550.
     */
    public static final int[] IDS_I6 = {
        16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968688, 2130968689,
        2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697,
        2130968698, 2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968964,
        2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968975, 2130968976, 2130968977,
        2130968978, 2130968979, 2130968981, 2130968982, 2130968986, 2130969077, 2130969078, 2130969079,
        2130969080, 2130969085, 2130969086, 2130969087, 2130969088, 2130969414, 2130969415, 2130969416,
        2130969417, 2130969418, 2130969428, 2130969429, 2130969430, 2130969442, 2130969443, 2130969444,
        2130969495, 2130969503, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969576,
        2130969577, 2130969578
    };
    /**
     * Three entries. 2130968970 and 2130968971 are consecutive.
     */
    public static final int[] IDS_W7 = {
        16842804, 2130968970, 2130968971
    };
    /**
     * 30 entries. The run 2130968862 to 867 also appears in IDS_a.
     */
    public static final int[] IDS_a8 = {
        16842927, 16843072, 2130968706, 2130968799, 2130968800, 2130968862, 2130968863, 2130968864,
        2130968865, 2130968866, 2130968867, 2130969258, 2130969260, 2130969310, 2130969318, 2130969382,
        2130969383, 2130969440, 2130969571, 2130969573, 2130969574, 2130969704, 2130969708, 2130969709,
        2130969710, 2130969711, 2130969712, 2130969713, 2130969715, 2130969716
    };
    /**
     * Seven lower-band entries, then 2130968654.
     */
    public static final int[] IDS_b8 = {
        16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968654
    };
    /**
     * Twelve entries. 16843552 to 16843560 is a run of nine.
     */
    public static final int[] IDS_c8 = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130969744
    };
    /**
     * Eleven entries. 2130968855 and 2130968856 are consecutive.
     */
    public static final int[] IDS_d8 = {
        16842960, 2130968644, 2130968855, 2130968856, 2130968953, 2130969166, 2130969371, 2130969419,
        2130969544, 2130969745, 2130969747
    };
    /**
     * Five entries: 2130968859, then the run 2130969466 to 469.
     */
    public static final int[] IDS_e8 = {
        2130968859, 2130969466, 2130969467, 2130969468, 2130969469
    };
    /**
     * Holds 16842752, the smallest array value in the class.
     */
    public static final int[] IDS_f8 = {
        16842752, 16842970, 2130969405, 2130969408, 2130969682
    };
    /**
     * All three entries also appear in IDS_I2.
     */
    public static final int[] IDS_g8 = {
        16842964, 2130968654, 2130968655
    };
    /**
     * A single lower-band entry, 16842948.
     */
    public static final int[] IDS_h8 = {
        16842948
    };
    /**
     * Three entries. 16842994 and 16842995 are consecutive.
     */
    public static final int[] IDS_i8 = {
        16842960, 16842994, 16842995
    };
}
