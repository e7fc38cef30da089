/*
 * Prepares text for display in a left-to-right or right-to-left context by adding Unicode
 * direction marks at its edges and, when the text's overall direction differs from the context, an
 * embedding. The overall direction comes from BidiConstants heuristics, while getEntryDirection
 * and getExitDirection scan for the first and last strong characters, honoring explicit
 * embeddings, to decide whether each edge needs a mark. LTR and RTL are shared instances for the
 * two contexts.
 */
package unnamed;

import android.text.SpannableStringBuilder;

/**
 * A text direction formatter for emitting direction marks and embeddings around text.
 */
final public class TextDirectionFormatter {
	/** Whether the surrounding context is right-to-left */
	public final boolean isRtlContext;

	/** Unicode "Left-To-Right Mark" */
	public static final String LRM_MARK;

	/** Unicode "Right-To-Left Mark" */
	public static final String RLM_MARK;

	/** Default RTL instance */
	public static final TextDirectionFormatter RTL;

	/** Default LTR instance */
	public static final TextDirectionFormatter LTR;

	static {
		DirectionHeuristic defaultHeuristic = BidiConstants.DEFAULT_HEURISTIC;
		LRM_MARK = Character.toString('\u200e');
		RLM_MARK = Character.toString('\u200f');
		LTR = new TextDirectionFormatter(false);
		RTL = new TextDirectionFormatter(true);
	}

	public TextDirectionFormatter(boolean isRtlContext) {
		DirectionHeuristic ltrHeuristic = BidiConstants.LTR_HEURISTIC;
		this.isRtlContext = isRtlContext;
	}

	/** Direction at the start of the text: 1 right-to-left, -1 left-to-right, 0 unknown */
	public static int getEntryDirection(CharSequence str) {
		BidiCharStore charStore = new BidiCharStore(str);
		charStore.index = 0;
		// Recorded after each character that is not a formatting code; it becomes nonzero only
		// when such a character sits inside an embedding, which ends the forward scan.
		int firstNonEmptyEmbeddingLevel = 0;
		int embeddingLevelDir = 0;
		int embeddingLevel = 0;
		while (true) {
			int index = charStore.index;
			if (index >= charStore.length || firstNonEmptyEmbeddingLevel != 0) {
				break;
			}
			CharSequence text = charStore.text;
			// A high surrogate is decoded as a full code point so supplementary characters get
			// their real directionality and the index skips both halves.
			boolean highSurrogate = Character.isHighSurrogate(charStore.lastChar = text.charAt(index));
			int nextIndex = charStore.index;
			byte directionality;
			if (highSurrogate) {
				int codePoint = Character.codePointAt(text, nextIndex);
				int current = charStore.index;
				charStore.index = Character.charCount(codePoint) + current;
				directionality = Character.getDirectionality(codePoint);
			} else {
				nextIndex++;
				charStore.index = nextIndex;
				char lastChar = charStore.lastChar;
				// Characters below U+0700 take their directionality from the precomputed
				// DIR_TYPE_CACHE.
				if (lastChar < '\u0700') {
					directionality = BidiCharStore.DIR_TYPE_CACHE[lastChar];
				} else {
					directionality = Character.getDirectionality(lastChar);
				}
			}
			if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
				if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT
						&& directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
					// Boundary neutrals are skipped without recording a level.
					if (directionality == Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
						continue;
					}
					switch (directionality) {
						case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
						case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
							// An LRE or LRO opens a level and notes left-to-right as the latest
							// opener's direction.
							embeddingLevel++;
							embeddingLevelDir = -1;
							continue;
						case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
						case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
							embeddingLevel++;
							embeddingLevelDir = 1;
							continue;
						case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
							// A PDF closes a level and clears the noted direction, since a forward
							// scan cannot tell which opener it ends.
							embeddingLevel--;
							embeddingLevelDir = 0;
							continue;
						default:
							break;
					}
				} else if (embeddingLevel == 0) {
					return 1;
				}
			} else if (embeddingLevel == 0) {
				return -1;
			}
			firstNonEmptyEmbeddingLevel = embeddingLevel;
		}
		if (firstNonEmptyEmbeddingLevel != 0) {
			// If the codes just before the first content character opened an embedding, that
			// opener's direction is the answer; e.g. RLE then 'a' gives 1.
			if (embeddingLevelDir != 0) {
				return embeddingLevelDir;
			}
			// Otherwise the scan runs backwards for the opener of the level where content began: a
			// PDF raises the level, and a non-matching opener lowers it.
			while (charStore.index > 0) {
				switch (charStore.previousDirectionality()) {
					case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
					case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
						if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
							return -1;
						}
						break;
					case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
					case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
						if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
							return 1;
						}
						break;
					case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
						embeddingLevel++;
						continue;
					default:
						continue;
				}
				embeddingLevel--;
			}
		}
		// Empty text, text holding only neutrals outside embeddings, and unmatched embeddings all
		// give 0.
		return 0;
	}

	/** Direction at the end of the text: 1 right-to-left, -1 left-to-right, 0 unknown */
	public static int getExitDirection(CharSequence str) {
		BidiCharStore charStore = new BidiCharStore(str);
		// Scans backwards from the end of the text.
		charStore.index = charStore.length;
		int embeddingLevel = 0;
		scan:
		while (true) {
			// Holds the depth at the last content character found; each restart of the outer loop
			// resets it to the current depth when such a character appears while it is still 0.
			int lastNonEmptyEmbeddingLevel = embeddingLevel;
			while (charStore.index > 0) {
				byte directionality = charStore.previousDirectionality();
				if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
					if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT
							&& directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
						if (directionality != Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
							switch (directionality) {
								case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
								case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
									// An opener at the recorded depth encloses the last content,
									// so its direction is the answer; e.g. 'a' RLE 'b' PDF gives
									// 1.
									if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
										return -1;
									}
									break;
								case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
								case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
									if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
										return 1;
									}
									break;
								case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
									// Moving backwards, a PDF means entering a level.
									embeddingLevel++;
									continue;
								default:
									if (lastNonEmptyEmbeddingLevel == 0) {
										continue scan;
									}
									continue;
							}
							// A non-matching opener means leaving a level.
							embeddingLevel--;
						}
						continue;
					}
					if (embeddingLevel != 0) {
						if (lastNonEmptyEmbeddingLevel == 0) {
							continue scan;
						}
						continue;
					}
					// A strong right-to-left character outside any embedding ends the scan.
					return 1;
				}
				if (embeddingLevel == 0) {
					return -1;
				}
				if (lastNonEmptyEmbeddingLevel == 0) {
					continue scan;
				}
			}
			// Reaching the start of the text without a decision gives 0.
			return 0;
		}
	}

	/** Wraps the text with direction marks and, when its direction differs from the context, an embedding */
	public final SpannableStringBuilder unicodeWrap(CharSequence str) {
		DirectionHeuristic heuristic = BidiConstants.DEFAULT_HEURISTIC;
		// Null input returns null without building anything.
		if (str == null) return null;
		// isRtl is the whole text's direction according to the default heuristic.
		boolean isRtl = heuristic.isRtl(str, str.length());
		SpannableStringBuilder result = new SpannableStringBuilder();
		// A start mark is added when this check or the entry direction disagrees with the context;
		// e.g. in a left-to-right context, text starting right-to-left gets an LRM.
		boolean startMark = (isRtl ? BidiConstants.RTL_HEURISTIC : BidiConstants.LTR_HEURISTIC).isRtl(str, str.length());
		String endMarkText = "";
		boolean isRtlContext = this.isRtlContext;
		result.append(!isRtlContext && (startMark || getEntryDirection(str) == 1) ? LRM_MARK : isRtlContext && (!startMark || getEntryDirection(str) == -1) ? RLM_MARK : "");
		// Only text whose overall direction differs from the context is embedded; matching text is
		// appended unchanged.
		if (isRtl != isRtlContext) {
			// RLE or LRE, closed by PDF
			result.append(isRtl ? '\u202b' : '\u202a');
			result.append(str);
			result.append('\u202c');
		} else {
			result.append(str);
		}
		// The end mark follows the same rule using the exit direction; e.g. right-to-left text
		// ending in Latin letters in a right-to-left context gets an RLM.
		boolean endMark = (isRtl ? BidiConstants.RTL_HEURISTIC : BidiConstants.LTR_HEURISTIC).isRtl(str, str.length());
		if (!isRtlContext && (endMark || getExitDirection(str) == 1)) {
			endMarkText = LRM_MARK;
		} else if (isRtlContext && (!endMark || getExitDirection(str) == -1)) {
			endMarkText = RLM_MARK;
		}
		result.append(endMarkText);
		return result;
	}
}
