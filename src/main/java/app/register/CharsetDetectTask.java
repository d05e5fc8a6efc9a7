/*
 * Guesses the text encoding of a byte array inside a coroutine and returns the charset name. The
 * bytes are scanned in 4096-byte chunks. The first chunk is checked for a byte order mark; after
 * that, each chunk is classed as plain ASCII, escape-based or high-bit text and fed to the
 * matching universalchardet probers until one reports FOUND_IT. Without a definite hit, the most
 * confident prober above 0.2 is taken. Only a fixed set of names is returned as detected; anything
 * else falls back to the activity's default encoding, refined by a decode test among Japanese
 * encodings.
 */
package app.register;

import strings.pool.NoteStrings;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.mozilla.universalchardet.Constants;
import org.mozilla.universalchardet.prober.CharsetProber;
import org.mozilla.universalchardet.prober.EscCharsetProber;
import org.mozilla.universalchardet.prober.Latin1Prober;
import org.mozilla.universalchardet.prober.MBCSGroupProber;
import org.mozilla.universalchardet.prober.SBCSGroupProber;

import norvetec.countablepad.ui.RegisterActivity;

/**
 * Runs as a two-argument suspend lambda: invoke builds a fresh copy through create and runs
 * invokeSuspend once, which finishes without ever suspending.
 */
public final class CharsetDetectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Whole input to inspect; it is read in chunks and, for a Japanese default, decoded again in
     * full.
     */
    public final byte[] bytes;
    /**
     * Supplies the fallback encoding when detection gives no accepted name.
     */
    public final RegisterActivity activity;
    /**
     * Receives the scope passed to create; invokeSuspend does not read it.
     */
    public Object scope;

    public CharsetDetectTask(byte[] bytes, RegisterActivity registerActivity, Continuation continuation) {
        super(2, continuation);
        this.bytes = bytes;
        this.activity = registerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy shares the same byte array and activity references; all detection state lives
        // in locals of invokeSuspend.
        CharsetDetectTask charsetDetectTask = new CharsetDetectTask(this.bytes, this.activity, continuation);
        charsetDetectTask.scope = value;
        return charsetDetectTask;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CharsetDetectTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String charset;
        // Rethrows if the coroutine starts with a failed result, before any bytes are read.
        ResultKt.throwOnFailure(result);
        CharsetProber[] probers = new CharsetProber[3];
        for (int i = 0; i < 3; i++) {
            probers[i] = null;
        }
        for (int i = 0; i < 3; i++) {
            CharsetProber prober = probers[i];
            if (prober != null) {
                prober.reset();
            }
        }
        // start stays 1 until the first chunk has been considered for a byte order mark.
        // inputState is 1 while only ASCII has been seen, 2 after an escape sequence and 3 after
        // any high-bit byte other than 160; it never drops back from 3.
        int start = 1;
        int inputState = 1;
        String detected = null;
        EscCharsetProber escProber = null;
        char lastChar = 0;
        boolean area = false;
        // position is the chunk start; done becomes 1 once a charset is decided, which stops the
        // loop before the next chunk.
        int position = 0;
        int done = 0;
        while (done == 0) {
            byte[] bytes = this.bytes;
            // Chunk length is what remains, capped at 4096. Example: 10000 bytes give chunks of
            // 4096, 4096 and 1808. An empty array breaks at once, leaving area false.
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
                    // area records that at least one byte was seen; the confidence vote below
                    // needs it.
                    area = true;
                }
                if (start != 0) {
                    // Byte order mark check on the first chunk
                    if (length > 3) {
                        // The mark check needs more than three bytes in the first chunk, so a
                        // three-byte input holding only a UTF-8 mark is left to the probers.
                        int b0 = bytes[position] & 255;
                        int b1 = bytes[position + 1] & 255;
                        int b2 = bytes[position + 2] & 255;
                        int b3 = bytes[position + 3] & 255;
                        // Example: EF BB BF, as unsigned values 239, 187, 191, selects UTF-8; FF
                        // FE 00 00 selects UTF-32LE before the shorter FF FE test can give
                        // UTF-16LE.
                        if (b0 != 0) {
                            if (b0 != 239) {
                                if (b0 != 254) {
                                    if (b0 == 255) {
                                        if (b1 == 254 && b2 == 0 && b3 == 0) {
                                            detected = Constants.CHARSET_UTF_32LE;
                                        } else if (b1 == 254) {
                                            detected = Constants.CHARSET_UTF_16LE;
                                        }
                                    }
                                } else if (b1 == 255 && b2 == 0 && b3 == 0) {
                                    detected = Constants.CHARSET_X_ISO_10646_UCS_4_3412;
                                } else if (b1 == 255) {
                                    detected = Constants.CHARSET_UTF_16BE;
                                }
                            } else if (b1 == 187 && b2 == 191) {
                                detected = Constants.CHARSET_UTF_8;
                            }
                        } else if (b1 == 0 && b2 == 254 && b3 == 255) {
                            detected = Constants.CHARSET_UTF_32BE;
                        } else if (b1 == 0 && b2 == 255 && b3 == 254) {
                            detected = Constants.CHARSET_X_ISO_10646_UCS_4_2143;
                        }
                        // A mark ends detection at once: break chunk skips the probers for this
                        // chunk, and done stops the outer loop.
                        if (detected != null) {
                            start = 0;
                            done = 1;
                            break chunk;
                        }
                    }
                    // Only the first chunk is ever checked for a mark, whether or not it was long
                    // enough.
                    start = 0;
                }
                int endPos = position + length;
                for (int k = position; k < endPos; k++) {
                    byte current = bytes[k];
                    int code = current & 255;
                    // A byte with the high bit set, except 160, counts as high-bit text; 160 is
                    // treated like ASCII.
                    if ((current & 128) != 0 && code != 160) {
                        // On the first such byte the three group probers are created lazily and
                        // any escape prober is dropped, so escape-based results no longer count.
                        if (inputState != 3) {
                            if (escProber != null) {
                                escProber = null;
                            }
                            if (probers[0] == null) {
                                MBCSGroupProber multiByteGroup = new MBCSGroupProber();
                                probers[0] = multiByteGroup;
                            }
                            if (probers[1] == null) {
                                SBCSGroupProber singleByteGroup = new SBCSGroupProber();
                                probers[1] = singleByteGroup;
                            }
                            if (probers[2] == null) {
                                Latin1Prober frequencyProber = new Latin1Prober();
                                probers[2] = frequencyProber;
                            }
                            inputState = 3;
                        }
                    } else {
                        // In ASCII mode an ESC byte (27) or the pair '~{' moves to escape mode;
                        // lastChar keeps the previous ASCII byte, so the pair is caught even
                        // across a chunk boundary.
                        if (inputState == 1 && (code == 27 || (code == 123 && lastChar == '~'))) {
                            inputState = 2;
                        }
                        lastChar = (char) current;
                    }
                }
                // Escape mode feeds only the escape prober, and it gets the whole chunk, including
                // the bytes before the escape.
                if (inputState == 2) {
                    if (escProber == null) {
                        escProber = new EscCharsetProber();
                    }
                    // FOUND_IT from handleData ends the whole scan with this prober's result.
                    if (escProber.handleData(bytes, position, length) == CharsetProber.ProbingState.FOUND_IT) {
                        detected = escProber.getCharSetName();
                        done = 1;
                    }
                } else if (inputState == 3) {
                    // Each chunk is fed to the probers in slot order. The first to return FOUND_IT wins,
                    // and the later slots do not see that chunk.
                    for (int i = 0; i < 3; i++) {
                        if (probers[i].handleData(bytes, position, length) == CharsetProber.ProbingState.FOUND_IT) {
                            detected = probers[i].getCharSetName();
                            done = 1;
                            break;
                        }
                    }
                }
            }
            // Stepping by the full 4096 moves past a short last chunk, so the next computed length
            // is below 1 and the loop ends.
            position += 4096;
        }
        // Reached only when neither a mark nor a prober gave a definite answer and high-bit bytes
        // were seen; input without them never votes and goes to the fallback.
        if (area && detected == null && inputState == 3) {
            // Pick the prober with the highest confidence
            float maxConfidence = 0.0f;
            int best = 0;
            // Strictly greater keeps the earliest slot on ties. Example: confidences 0.15, 0.6 and
            // 0.3 pick slot 1 with 0.6.
            for (int i = 0; i < 3; i++) {
                float confidence = probers[i].getConfidence();
                if (confidence > maxConfidence) {
                    best = i;
                    maxConfidence = confidence;
                }
            }
            // A winning confidence of 0.2 or less is discarded, leaving detected null.
            if (maxConfidence > 0.2f) {
                detected = probers[best].getCharSetName();
            }
        }
        if (detected == null) {
            // The empty string marks no result so the switch gets a non-null key; it matches no
            // case and takes the fallback.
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
                // The name held in NoteStrings.gb18030Charset is also returned unchanged.
                if (detected.equals(NoteStrings.gb18030Charset)) {
                    charset = detected;
                    break;
                }
                charset = this.activity.getDefaultEncoding();
                // For a Japanese default, the three Japanese encodings are tried in a fixed order:
                // ISO-2022-JP, then EUC-JP, then SHIFT_JIS. The first one that decodes accepts
                // for the bytes wins. If none is accepted, the default is kept.
                if (charset.equals("SHIFT_JIS") || charset.equals("ISO-2022-JP") || charset.equals("EUC-JP")) {
                    byte[] bArr = this.bytes;
                    // Each decodes call decodes the whole array. ISO-2022-JP is tested first, so
                    // bytes valid in several of these encodings resolve to it.
                    charset = decodes("ISO-2022-JP", bArr) ? "ISO-2022-JP" : decodes("EUC-JP", bArr) ? "EUC-JP" : decodes("SHIFT_JIS", bArr) ? "SHIFT_JIS" : charset;
                }
                break;
        }
        return charset;
    }

    /** True when the bytes decode in the named charset without a malformed or unmappable sequence. */
    private static boolean decodes(String charsetName, byte[] bytes) {
        try {
            // A decoder from newDecoder reports malformed and unmappable input by throwing instead
            // of replacing it, which is what makes this a validity test.
            Charset.forName(charsetName).newDecoder().decode(ByteBuffer.wrap(bytes));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }
}
