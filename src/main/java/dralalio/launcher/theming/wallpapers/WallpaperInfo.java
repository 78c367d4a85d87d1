/*
 * Holds one wallpaper entry as four strings (category, name, path, thumb). Equality and hashing
 * use all four fields, while ordering looks only at the name, ignoring case. The nested serializer
 * writes the four strings as elements 0 to 3. When reading, it records each decoded element as one
 * bit in a mask, and the constructor checks that mask before assigning anything. The Companion
 * returns the single shared serializer instance.
 */
package dralalio.launcher.theming.wallpapers;

import app.launcher.CursorFactory;
import app.launcher.SerializationErrors;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import app.launcher.Failures;
import app.launcher.StringUtils;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WallpaperInfo implements Comparable {
	public static final Companion Companion = new Companion();
	public final String category;
	public final String name;
	public final String path;
	public final String thumb;


	/**
	 * The first argument is a bit mask of the elements the decoder found: bit 0 is category, bit 1
	 * name, bit 2 path and bit 3 thumb. Only its low four bits are tested.
	 */
	public WallpaperInfo(int capacity, String category, String name, String path, String thumb) {
		// every one of the four fields must have been read
		if (15 != (capacity & 0xF)) {
			// For example, a mask of 11 (binary 1011) lacks the path bit, so it fails the check
			// against 15. The helper receives the mask, the required mask and the descriptor.
			SerializationErrors.throwMissingFields(capacity, 15, $serializer.INSTANCE.getDescriptor());
			// Construction stops here even if the helper returns, since throwing null raises a
			// NullPointerException.
			throw null;
		}
		this.category = category;
		this.name = name;
		this.path = path;
		this.thumb = thumb;
	}

	@Override 
	public final int hashCode() {
		// The category hash is scaled by 31, name and path are folded in through combineHash with
		// the same multiplier, and the thumb hash is added last. The fields used are the same four
		// that equals compares.
		int i = this.category.hashCode() * 31;
		int combined = Failures.combineHash(this.name, i, 31);
		combined = Failures.combineHash(this.path, combined, 31);
		return this.thumb.hashCode() + combined;
	}

	@Override 
	public final boolean equals(Object other) {
		// The same reference counts as equal at once, and any object that is not a WallpaperInfo
		// is unequal. Otherwise the fields are compared in order and the first mismatch returns
		// false.
		if (((Object)this) != other) {
			if (other instanceof WallpaperInfo) {
				WallpaperInfo wallpaper = (WallpaperInfo)other;
				boolean lv = StringUtils.areEqual(this.category, wallpaper.category);
				if (!lv) {
					return false;
				}
				lv = StringUtils.areEqual(this.name, wallpaper.name);
				if (!lv) {
					return false;
				}
				lv = StringUtils.areEqual(this.path, wallpaper.path);
				if (!lv) {
					return false;
				}
				lv = StringUtils.areEqual(this.thumb, wallpaper.thumb);
				if (!lv) {
					return false;
				}
			}
			else {
				return false;
			}
		}
		
		return true;
	}

	@Override 
	public final String toString() {
		String prefix = "WallpaperInfo(category=";
		String categoryText = this.category;
		String nameLabel = ", name=";
		String text = this.name;
		String pathLabel = ", path=";
		String pathText = this.path;
		String thumbLabel = ", thumb=";
		text = prefix + categoryText + nameLabel + text + pathLabel + pathText + thumbLabel + this.thumb + ')';
		return text;
	}

	@Override 
	public final int compareTo(Object other) {
		// Passing anything other than a WallpaperInfo throws ClassCastException.
		WallpaperInfo wallpaper = (WallpaperInfo) other;
		// Only the name takes part, case-insensitively. Two entries with names "Ocean" and "ocean"
		// but different paths compare as 0, even though equals says they differ.
		return String.CASE_INSENSITIVE_ORDER.compare(this.name, wallpaper.name);
	}

	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final PluginGeneratedSerialDescriptor descriptor;

		private $serializer() {
		}
		
		@Override 
		public KSerializer[] typeParametersSerializers() {
			return CursorFactory.EMPTY_SERIALIZERS;
		}

		static {
			$serializer instance = new $serializer();
			INSTANCE = instance;
			// The order of the addElement calls fixes the indices 0 to 3 that serialize and
			// deserialize use. The false flag marks each element as not optional.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.theming.wallpapers.WallpaperInfo", ((GeneratedSerializer)instance), 4);
			serialDescriptor.addElement("category", false);
			serialDescriptor.addElement("name", false);
			serialDescriptor.addElement("path", false);
			serialDescriptor.addElement("thumb", false);
			descriptor = serialDescriptor;
		}
		
		@Override 
		public KSerializer[] childSerializers() {
			return new KSerializer[]{((KSerializer)StringSerializer.INSTANCE), ((KSerializer)StringSerializer.INSTANCE), ((KSerializer)StringSerializer.INSTANCE), ((KSerializer)StringSerializer.INSTANCE)};
		}
		
		@Override 
		public WallpaperInfo deserialize(Decoder decoder) {
			SerialDescriptor serialDescriptor = this.getDescriptor();
			CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
			composite.decodeSequentially();
			// One bit is set for each element read, matching the layout that the constructor
			// checks.
			int seen = 0;
			String category = null;
			String name = null;
			String path = null;
			String thumb = null;
			boolean reading = true;
			while (reading) {
				int index = composite.decodeElementIndex(serialDescriptor);
				switch (index) {
					// An index of -1 means the decoder has no more elements, which ends the loop.
					case -1: {
						reading = false;
						break;
					}
					case 0: {
						category = composite.decodeStringElement(serialDescriptor, 0);
						seen |= 1;
						break;
					}
					case 1: {
						name = composite.decodeStringElement(serialDescriptor, 1);
						seen |= 2;
						break;
					}
					case 2: {
						path = composite.decodeStringElement(serialDescriptor, 2);
						seen |= 4;
						break;
					}
					case 3: {
						thumb = composite.decodeStringElement(serialDescriptor, 3);
						seen |= 8;
						break;
					}
					default: {
						// Any index outside 0 to 3 aborts decoding.
						throw new UnknownFieldException(index);
					}
				}
			}
			
			composite.endStructure(serialDescriptor);
			// Input without a thumb leaves seen at 7, so the constructor rejects it rather than
			// storing a null thumb.
			return new WallpaperInfo(seen, category, name, path, thumb);
		}
		
		public void serialize(Encoder encoder, WallpaperInfo wallpaper) {
			SerialDescriptor serialDescriptor = this.getDescriptor();
			CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
			composite.encodeStringElement(serialDescriptor, 0, wallpaper.category);
			composite.encodeStringElement(serialDescriptor, 1, wallpaper.name);
			composite.encodeStringElement(serialDescriptor, 2, wallpaper.path);
			composite.encodeStringElement(serialDescriptor, 3, wallpaper.thumb);
			composite.endStructure(serialDescriptor);
		}
		
		@Override 
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}
		
		@Override 
		public void serialize(Encoder encoder, Object obj) {
			// This overload casts the object, so a non-WallpaperInfo argument throws
			// ClassCastException.
			this.serialize(encoder, ((WallpaperInfo)obj));
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
}
