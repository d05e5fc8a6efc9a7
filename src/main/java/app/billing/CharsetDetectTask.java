package app.billing;

import com.elvovia.ad.internal.context.LV.CuRksNip;

import norvetec.countablepad.ui.RegisterActivity;

/**
 * Coroutine body that guesses the text encoding of a byte array and returns a charset name. The
 * result is never null: an empty guess falls back to the activity's default encoding.
 */
public final class CharsetDetectTask extends a5.g_2 implements g5.p_2 {
    public final byte[] bytes;
    public final RegisterActivity activity;
    public Object scope;

    /**
     * Keeps the bytes and the activity so that create can build a fresh copy with the same input
     * for each run.
     */
    public CharsetDetectTask(byte[] bytes, RegisterActivity registerActivity, Y4.d_2 continuation) {
        super(2, continuation);
        this.bytes = bytes;
        this.activity = registerActivity;
    }

    @Override
    public final Y4.d_2 create(Object value, Y4.d_2 continuation) {
        CharsetDetectTask charsetDetectTask = new CharsetDetectTask(this.bytes, this.activity, continuation);
        charsetDetectTask.scope = value;
        return charsetDetectTask;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CharsetDetectTask) create((r5.y_2) scope, (Y4.d_2) completion)).invokeSuspend(V4.j.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String charset;
        r3.b_2.G(result);
        r5.y_2 coroutineScope = (r5.y_2) this.scope;
        // The three prober slots start empty. They are filled lazily on the first byte with the
        // high bit set, so pure ASCII input never builds them.
        Z1.m_2[] probers = new Z1.m_2[3];
        for (int i = 0; i < 3; i++) {
            probers[i] = null;
        }
        for (int i = 0; i < 3; i++) {
            Z1.m_2 prober = probers[i];
            if (prober != null) {
                prober.y();
            }
        }
        // inputState is 1 while only plain bytes have been seen, 2 after an escape sequence, and 3
        // after a high byte. Once it reaches 3 it never leaves.
        int start = 1;
        int inputState = 1;
        String detected = null;
        O5.e_2 escProber = null;
        char lastChar = 0;
        boolean area = false;
        int position = 0;
        int done = 0;
        // Reads the input in chunks of at most 4096 bytes. For example, 10000 bytes give chunks of
        // 4096, 4096 and 1808, then the next pass finds no bytes left and the loop stops. Empty
        // input never enters a chunk.
        while (done == 0) {
            byte[] bytes = this.bytes;
            int length = bytes.length - position;
            if (1 > length) {
                break;
            }
            if (4096 < length) {
                length = 4096;
            }
            chunk:
            if (done == 0) {
                if (length > 0) {
                    area = true;
                }
                if (start != 0) {
                    // Byte order mark check on the first chunk
                    if (length > 3) {
                        int b0 = bytes[position] & 255;
                        int b1 = bytes[position + 1] & 255;
                        int b2 = bytes[position + 2] & 255;
                        int b3 = bytes[position + 3] & 255;
                        if (b0 != 0) {
                            if (b0 != 239) {
                                if (b0 != 254) {
                                    if (b0 == 255) {
                                        if (b1 == 254 && b2 == 0 && b3 == 0) {
                                            detected = N5.a_2.y;
                                        } else if (b1 == 254) {
                                            detected = N5.a_2.w;
                                        }
                                    }
                                } else if (b1 == 255 && b2 == 0 && b3 == 0) {
                                    detected = N5.a_2.A;
                                } else if (b1 == 255) {
                                    detected = N5.a_2.v;
                                }
                            } else if (b1 == 187 && b2 == 191) {
                                detected = N5.a_2.u;
                            }
                        } else if (b1 == 0 && b2 == 254 && b3 == 255) {
                            detected = N5.a_2.x;
                        } else if (b1 == 0 && b2 == 255 && b3 == 254) {
                            detected = N5.a_2.B;
                        }
                        // A matching mark ends detection at once. The byte scan and the probers
                        // are skipped for this chunk and for the rest of the input.
                        if (detected != null) {
                            start = 0;
                            done = 1;
                            break chunk;
                        }
                    }
                    start = 0;
                }
                int endPos = position + length;
                for (int k = position; k < endPos; k++) {
                    byte current = bytes[k];
                    int code = current & 255;
                    // Byte 160 is treated like a plain byte even though its high bit is set.
                    if ((current & 128) != 0 && code != 160) {
                        if (inputState != 3) {
                            // Escape detection is dropped once high bytes appear, because the
                            // state cannot return to 2.
                            if (escProber != null) {
                                escProber = null;
                            }
                            if (probers[0] == null) {
                                O5.i_2 multiByteGroup = new O5.i_2();
                                Z1.m_2[] multiByteMembers = new Z1.m_2[7];
                                multiByteGroup.c = multiByteMembers;
                                // The flag array must stay the same length as the member array,
                                // with one entry per member.
                                multiByteGroup.d = new boolean[7];
                                O5.m_2 plainProber = new O5.m_2();
                                plainProber.d = 0;
                                plainProber.b = new C.f_2(O5.m_2.e);
                                plainProber.y();
                                multiByteMembers[0] = plainProber;
                                O5.k_2 contextProber1 = new O5.k_2();
                                contextProber1.b = new C.f_2(O5.k_2.g);
                                contextProber1.d = new P5.a_2(1);
                                contextProber1.e = new Q5.c_2(1);
                                contextProber1.f = new byte[2];
                                contextProber1.y();
                                multiByteMembers[1] = contextProber1;
                                O5.b_2 contextProber0 = new O5.b_2();
                                contextProber0.b = new C.f_2(O5.b_2.g);
                                contextProber0.d = new P5.a_2(0);
                                contextProber0.e = new Q5.c_2(0);
                                contextProber0.f = new byte[2];
                                contextProber0.y();
                                multiByteMembers[2] = contextProber0;
                                O5.f_2 distributionProber3 = new O5.f_2();
                                distributionProber3.b = new C.f_2(O5.f_2.f);
                                Q5.a_2 analysis3 = new Q5.a_2(3);
                                analysis3.c = Q5.a_2.i;
                                analysis3.d = 0.9f;
                                distributionProber3.d = analysis3;
                                distributionProber3.e = new byte[2];
                                distributionProber3.y();
                                multiByteMembers[3] = distributionProber3;
                                O5.c_2 distributionProber1 = new O5.c_2();
                                distributionProber1.b = new C.f_2(O5.c_2.f);
                                Q5.a_2 analysis1 = new Q5.a_2(1);
                                analysis1.d = 6.0f;
                                analysis1.c = Q5.a_2.g;
                                distributionProber1.d = analysis1;
                                distributionProber1.e = new byte[2];
                                distributionProber1.y();
                                multiByteMembers[4] = distributionProber1;
                                O5.a_2 distributionProber0 = new O5.a_2();
                                distributionProber0.b = new C.f_2(O5.a_2.f);
                                Q5.a_2 analysis0 = new Q5.a_2(0);
                                analysis0.c = Q5.a_2.f;
                                analysis0.d = 0.75f;
                                distributionProber0.d = analysis0;
                                distributionProber0.e = new byte[2];
                                distributionProber0.y();
                                multiByteMembers[5] = distributionProber0;
                                O5.d_2 distributionProber2 = new O5.d_2();
                                distributionProber2.b = new C.f_2(O5.d_2.f);
                                Q5.a_2 analysis2 = new Q5.a_2(2);
                                analysis2.c = Q5.a_2.h;
                                analysis2.d = 0.75f;
                                distributionProber2.d = analysis2;
                                distributionProber2.e = new byte[2];
                                distributionProber2.y();
                                multiByteMembers[6] = distributionProber2;
                                multiByteGroup.y();
                                probers[0] = multiByteGroup;
                            }
                            if (probers[1] == null) {
                                O5.j singleByteGroup = new O5.j();
                                // Members 0 to 9 are filled from the group's own models. Members
                                // 10 to 12 form the linked trio below.
                                Z1.m_2[] singleByteMembers = new Z1.m_2[13];
                                singleByteGroup.c = singleByteMembers;
                                singleByteGroup.d = new boolean[13];
                                singleByteMembers[0] = new O5.l_2(O5.j.g);
                                singleByteMembers[1] = new O5.l_2(O5.j.h);
                                singleByteMembers[2] = new O5.l_2(O5.j.i);
                                singleByteMembers[3] = new O5.l_2(O5.j.j);
                                singleByteMembers[4] = new O5.l_2(O5.j.k);
                                singleByteMembers[5] = new O5.l_2(O5.j.l);
                                singleByteMembers[6] = new O5.l_2(O5.j.m);
                                singleByteMembers[7] = new O5.l_2(O5.j.n);
                                singleByteMembers[8] = new O5.l_2(O5.j.o);
                                singleByteMembers[9] = new O5.l_2(O5.j.p);
                                O5.g_2 linkedProber = new O5.g_2();
                                linkedProber.f = null;
                                linkedProber.g = null;
                                linkedProber.y();
                                singleByteMembers[10] = linkedProber;
                                // Both directions share one model and report to the linked prober
                                R5.b_2 sharedModel = O5.j.q;
                                singleByteMembers[11] = new O5.l_2(sharedModel, false, linkedProber);
                                O5.l_2 reversedProber = new O5.l_2(sharedModel, true, linkedProber);
                                singleByteMembers[12] = reversedProber;
                                // The linked prober is built before the two probers that report to
                                // it. Its references back to them can only be set after both
                                // exist.
                                linkedProber.f = singleByteMembers[11];
                                linkedProber.g = reversedProber;
                                singleByteGroup.y();
                                probers[1] = singleByteGroup;
                            }
                            if (probers[2] == null) {
                                O5.h_2 frequencyProber = new O5.h_2();
                                frequencyProber.d = new int[4];
                                frequencyProber.y();
                                probers[2] = frequencyProber;
                            }
                            inputState = 3;
                        }
                    } else {
                        // Only a plain byte can switch the state to escape, and only from state 1.
                        // Byte 27, or "{" right after "~", counts. lastChar tracks plain bytes
                        // only, so a high byte between "~" and "{" does not break the pair.
                        if (inputState == 1 && (code == 27 || (code == 123 && lastChar == '~'))) {
                            inputState = 2;
                        }
                        lastChar = (char) current;
                    }
                }
                if (inputState == 2) {
                    if (escProber == null) {
                        escProber = new O5.e_2();
                        escProber.b = new C.f_2[]{new C.f_2(O5.e_2.f), new C.f_2(O5.e_2.g), new C.f_2(O5.e_2.h), new C.f_2(O5.e_2.i)};
                        escProber.y();
                    }
                    // A return of 2 from p ends the whole scan with this prober's result.
                    if (escProber.p(position, bytes, length) == 2) {
                        detected = escProber.e;
                        done = 1;
                    }
                } else if (inputState == 3) {
                    // Each chunk is fed to the probers in slot order. The first to return 2 wins,
                    // and the later slots do not see that chunk.
                    for (int i = 0; i < 3; i++) {
                        if (probers[i].p(position, bytes, length) == 2) {
                            detected = probers[i].g();
                            done = 1;
                            break;
                        }
                    }
                }
            }
            position += 4096;
        }
        // Confidence voting runs only when no prober gave a final answer and high bytes were seen.
        if (area && detected == null && inputState == 3) {
            // Pick the prober with the highest confidence
            float maxConfidence = 0.0f;
            int best = 0;
            for (int i = 0; i < 3; i++) {
                float confidence = probers[i].j();
                // The strict comparison keeps the lower slot on ties. A prober must also beat 0.2,
                // so a zero or low best score leaves the result empty.
                if (confidence > maxConfidence) {
                    best = i;
                    maxConfidence = confidence;
                }
            }
            if (maxConfidence > 0.2f) {
                detected = probers[best].g();
            }
        }
        // The empty string stands for "no guess". It always reaches the default branch of the
        // switch.
        if (detected == null) {
            detected = "";
        }
        // Any other result falls back to the activity's encoding, refined for the Japanese ones
        switch (detected) {
            case "BIG5":
            case "EUC-JP":
            case "EUC-KR":
            case "EUC-TW":
            case "ISO-2022-CN":
            case "ISO-2022-JP":
            case "ISO-2022-KR":
            case "SHIFT_JIS":
            case "UTF-16BE":
            case "UTF-16LE":
            case "UTF-32BE":
            case "UTF-32LE":
            case "UTF-8":
                charset = detected;
                break;
            default:
                if (detected.equals(CuRksNip.wPfDWdJhH)) {
                    charset = detected;
                    break;
                }
                charset = this.activity.getDefaultEncoding();
                // For a Japanese default, the three Japanese encodings are tried in a fixed order:
                // ISO-2022-JP, then EUC-JP, then SHIFT_JIS. The first one that Z1.m_2.q accepts
                // for the bytes wins. If none is accepted, the default is kept.
                if (charset.equals("SHIFT_JIS") || charset.equals("ISO-2022-JP") || charset.equals("EUC-JP")) {
                    byte[] bArr = this.bytes;
                    charset = Z1.m_2.q("ISO-2022-JP", bArr) ? "ISO-2022-JP" : Z1.m_2.q("EUC-JP", bArr) ? "EUC-JP" : Z1.m_2.q("SHIFT_JIS", bArr) ? "SHIFT_JIS" : charset;
                }
                break;
        }
        return charset;
    }
}
