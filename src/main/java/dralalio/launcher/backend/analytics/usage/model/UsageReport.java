/*
 * Models one usage report as an immutable value: a report UUID, a version code, upload, start and
 * end times, a time-zone offset, flags and five lists of nested records (feed entries, launches,
 * notifications, activities and survey results), each nested type being its own immutable value
 * class. Every type pairs value-based equals, hashCode and toString with a Companion whose
 * serializer() hands out a singleton $serializer for kotlinx.serialization. Each $serializer
 * writes fields in a fixed index order and reads them back in any order, recording each index it
 * sees in a bit mask. The mask-taking constructors then reject a missing required field and, for
 * the report, fall back to EmptyLists.EMPTY for absent lists.
 */
package dralalio.launcher.backend.analytics.usage.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.CursorFactory;
import app.launcher.EmptyLists;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import app.launcher.LazyFactory;
import app.launcher.ListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import app.launcher.MissingFieldChecks;
import kotlinx.serialization.internal.StringSerializer;
import common.UuidSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Element indexes 0 to 11 follow the field declaration order below. The descriptor,
 * CHILD_SERIALIZERS, the mask bits (bit 1 << n for index n) and the encode and decode calls all
 * rely on that same numbering, so a new field must be added at the same position in each of them.
 */
public final class UsageReport {
	public static final Companion Companion = new Companion();
	/**
	 * Indexed by element number. Slots 0 to 6 stay null because serialize, deserialize and
	 * childSerializers name the UUID and primitive serializers directly. Slots 7 to 11 hold one
	 * ListSerializer per nested record type, so each list is read and written through the same
	 * instance.
	 */
	public static final KSerializer[] CHILD_SERIALIZERS = {
			null, null, null, null, null, null, null,
			new ListSerializer(FeedEntry.$serializer.INSTANCE),
			new ListSerializer(Launch.$serializer.INSTANCE),
			new ListSerializer(Notification.$serializer.INSTANCE),
			new ListSerializer(Activity.$serializer.INSTANCE),
			new ListSerializer(SurveyResult.$serializer.INSTANCE),
	};
	public final UUID usageId;
	/**
	 * The public constructor sets this to 1201. Only the mask constructor, used when decoding,
	 * stores another value, and equals compares it like any other field.
	 */
	public final int versionCode;
	/**
	 * uploadTime, startTime and endTime are longs written as elements 2, 3 and 4. Nothing in this
	 * file checks that startTime precedes endTime or relates either one to uploadTime.
	 */
	public final long uploadTime;
	public final long startTime;
	public final long endTime;
	public final int timeZoneOffset;
	/**
	 * Stored and serialized as a plain int; no bit of it is read within this file.
	 */
	public final int flags;
	/**
	 * The five list fields are optional serial elements. serialize may leave out a list equal to
	 * EmptyLists.EMPTY, and the mask constructor puts EmptyLists.EMPTY back when the list is
	 * absent, so the field is never left null by decoding.
	 */
	public final List<FeedEntry> feedEntries;
	public final List<Launch> launches;
	public final List<Notification> notifications;
	public final List<Activity> activities;
	public final List<SurveyResult> surveyResults;

	/**
	 * Builds a report with versionCode fixed at 1201, since that is not a parameter. The lists are
	 * stored as the very objects passed in, so later changes the caller makes to them show through
	 * this report, its equals and its hashCode.
	 */
	public UsageReport(UUID usageId, long uploadTime, long startTime, long endTime, int timeZoneOffset, int flags,
	                   ArrayList<FeedEntry> feedEntries,
	                   ArrayList<Launch> launches,
	                   List<Notification> notifications,
	                   ArrayList<Activity> activities,
	                   ArrayList<SurveyResult> surveyResults) {
		this.usageId = usageId;
		this.versionCode = 1201;
		this.uploadTime = uploadTime;
		this.startTime = startTime;
		this.endTime = endTime;
		this.timeZoneOffset = timeZoneOffset;
		this.flags = flags;
		this.feedEntries = feedEntries;
		this.launches = launches;
		this.notifications = notifications;
		this.activities = activities;
		this.surveyResults = surveyResults;
	}

	/**
	 * Compares every field, versionCode included. The list fields go through Objects.equals and so
	 * through List.equals, which means two reports are equal only if each pair of lists holds
	 * equal elements in the same order.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof UsageReport)) return false;
		final UsageReport report = (UsageReport) other;
		if (!Objects.equals(this.usageId, report.usageId)) return false;
		if (this.versionCode != report.versionCode) return false;
		if (this.uploadTime != report.uploadTime) return false;
		if (this.startTime != report.startTime) return false;
		if (this.endTime != report.endTime) return false;
		if (this.timeZoneOffset != report.timeZoneOffset) return false;
		if (this.flags != report.flags) return false;
		if (!Objects.equals(this.feedEntries, report.feedEntries)) return false;
		if (!Objects.equals(this.launches, report.launches)) return false;
		if (!Objects.equals(this.notifications, report.notifications)) return false;
		if (!Objects.equals(this.activities, report.activities)) return false;
		if (!Objects.equals(this.surveyResults, report.surveyResults)) return false;
		return true;
	}

	/**
	 * Combines the same twelve fields as equals in a multiply-by-31 chain, so equal reports hash
	 * alike. Each long is folded to an int by XOR of its high and low halves, as Long.hashCode
	 * does: for 0x100000002 that gives 1 ^ 2 = 3.
	 */
	@Override
	public int hashCode() {
		int result = this.usageId.hashCode();
		result = 31 * result + this.versionCode;
		result = 31 * result + (int) (this.uploadTime ^ (this.uploadTime >>> 32));
		result = 31 * result + (int) (this.startTime ^ (this.startTime >>> 32));
		result = 31 * result + (int) (this.endTime ^ (this.endTime >>> 32));
		result = 31 * result + this.timeZoneOffset;
		result = 31 * result + this.flags;
		result = 31 * result + this.feedEntries.hashCode();
		result = 31 * result + this.launches.hashCode();
		result = 31 * result + this.notifications.hashCode();
		result = 31 * result + this.activities.hashCode();
		result = 31 * result + this.surveyResults.hashCode();
		return result;
	}

	/**
	 * Lists every field by name in declaration order, printing each nested list through its own
	 * toString.
	 */
	@Override
	public String toString() {
		return "UsageReport("
				+ "usageId=" + this.usageId + ", "
				+ "versionCode=" + this.versionCode + ", "
				+ "uploadTime=" + this.uploadTime + ", "
				+ "startTime=" + this.startTime + ", "
				+ "endTime=" + this.endTime + ", "
				+ "timeZoneOffset=" + this.timeZoneOffset + ", "
				+ "flags=" + this.flags + ", "
				+ "feedEntries=" + this.feedEntries + ", "
				+ "launches=" + this.launches + ", "
				+ "notifications=" + this.notifications + ", "
				+ "activities=" + this.activities + ", "
				+ "surveyResults=" + this.surveyResults
				+ ")";
	}

	/**
	 * Hands callers the report's KSerializer; it returns the shared $serializer.INSTANCE instead
	 * of creating a new one.
	 */
	public static final class Companion {
		public final KSerializer<UsageReport> serializer() {
			return UsageReport.$serializer.INSTANCE;
		}
	}

	/**
	 * Stateless singleton whose descriptor is built once in the static block. The Companion, the
	 * descriptor's owner argument and the mask constructor's missing-field check all refer to this
	 * same instance.
	 */
	public static final class $serializer implements GeneratedSerializer<UsageReport> {
		public static final $serializer INSTANCE;
		private static final PluginGeneratedSerialDescriptor descriptor;

		/**
		 * Private so INSTANCE stays the only object of this class.
		 */
		private $serializer() {}

		/**
		 * Returns one serializer per element in index order, matching the descriptor. The list
		 * slots are taken from CHILD_SERIALIZERS, so they are the same objects that serialize and
		 * deserialize use.
		 */
		@Override
		public KSerializer<?>[] childSerializers() {
			final KSerializer[] c = UsageReport.CHILD_SERIALIZERS;
			return new KSerializer[] {
					UuidSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE,
					c[7], c[8], c[9], c[10], c[11]
			};
		}

		/**
		 * Reads elements in whatever order the decoder reports them, so a format that reorders or
		 * omits keys still works. Each case stores one value and sets bit 1 << index in mask; for
		 * example, launches at index 8 sets 0x100. The loop stops when decodeElementIndex returns
		 * -1, and any index outside 0 to 11 raises UnknownFieldException.
		 */
		@Override
		public UsageReport deserialize(Decoder decoder) {
			final SerialDescriptor descriptor = getDescriptor();
			final CompositeDecoder w = decoder.beginStructure(descriptor);
			final KSerializer[] c = UsageReport.CHILD_SERIALIZERS;
			// The boolean returned is ignored, so even a decoder that supports sequential reading
			// is driven through the index loop below.
			w.decodeSequentially();
			// Locals start at null or zero. For a field the input omits, the value passes on
			// unchanged, and the mask constructor decides whether that is an error or calls for a
			// default.
			UUID f0 = null;
			int f1 = 0;
			long f2 = 0;
			long f3 = 0;
			long f4 = 0;
			int f5 = 0;
			int f6 = 0;
			List f7 = null;
			List f8 = null;
			List f9 = null;
			List f10 = null;
			List f11 = null;
			// mask collects one bit per element seen. i is the loop flag and is cleared only by
			// the -1 end marker.
			int mask = 0, i = 1;
			while (i != 0) {
				final int j = w.decodeElementIndex(descriptor);
				switch (j) {
					case -1:
						i = 0;
						break;
					case 0:
						// The value read so far, null on first sight, is passed as the previous
						// value in case the same element index comes up again.
						f0 = (UUID) w.decodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, f0);
						mask |= 0x1;
						break;
					case 1:
						f1 = w.decodeIntElement(descriptor, 1);
						mask |= 0x2;
						break;
					case 2:
						f2 = w.decodeLongElement(descriptor, 2);
						mask |= 0x4;
						break;
					case 3:
						f3 = w.decodeLongElement(descriptor, 3);
						mask |= 0x8;
						break;
					case 4:
						f4 = w.decodeLongElement(descriptor, 4);
						mask |= 0x10;
						break;
					case 5:
						f5 = w.decodeIntElement(descriptor, 5);
						mask |= 0x20;
						break;
					case 6:
						f6 = w.decodeIntElement(descriptor, 6);
						mask |= 0x40;
						break;
					case 7:
						// Each list is read with its ListSerializer from CHILD_SERIALIZERS, and f7
						// is handed in as the previous value if the element is repeated.
						f7 = (List) w.decodeSerializableElement(descriptor, 7, c[7], f7);
						mask |= 0x80;
						break;
					case 8:
						f8 = (List) w.decodeSerializableElement(descriptor, 8, c[8], f8);
						mask |= 0x100;
						break;
					case 9:
						f9 = (List) w.decodeSerializableElement(descriptor, 9, c[9], f9);
						mask |= 0x200;
						break;
					case 10:
						f10 = (List) w.decodeSerializableElement(descriptor, 10, c[10], f10);
						mask |= 0x400;
						break;
					case 11:
						f11 = (List) w.decodeSerializableElement(descriptor, 11, c[11], f11);
						mask |= 0x800;
						break;
					default:
						throw new UnknownFieldException(j);
				}
			}
			// The structure is closed before the constructor runs, so a missing-field exception
			// from the constructor is raised only after the decoder has consumed the whole object.
			w.endStructure(descriptor);
			// The mask comes first. The other arguments follow element index order, which is the
			// mask constructor's order and not the public constructor's.
			return new UsageReport(mask, f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11);
		}

		/**
		 * Writes elements 0 to 6 every time, in index order. A list is skipped only when the
		 * format does not ask for default values and the list equals EmptyLists.EMPTY. For
		 * example, with default encoding off, a launches list equal to EmptyLists.EMPTY is not
		 * written; decoding then leaves bit 0x100 clear, which restores EmptyLists.EMPTY.
		 */
		@Override
		public void serialize(Encoder encoder, UsageReport obj) {
			final SerialDescriptor descriptor = getDescriptor();
			final CompositeEncoder w = encoder.beginStructure(descriptor);
			w.encodeSerializableElement(descriptor, 0, UuidSerializer.INSTANCE, obj.usageId);
			w.encodeIntElement(descriptor, 1, obj.versionCode);
			w.encodeLongElement(descriptor, 2, obj.uploadTime);
			w.encodeLongElement(descriptor, 3, obj.startTime);
			w.encodeLongElement(descriptor, 4, obj.endTime);
			w.encodeIntElement(descriptor, 5, obj.timeZoneOffset);
			w.encodeIntElement(descriptor, 6, obj.flags);
			// shouldEncodeElementDefault is checked first, so a format configured to encode
			// defaults writes even a list equal to EmptyLists.EMPTY.
			if (w.shouldEncodeElementDefault(descriptor, 7) || !Objects.equals(obj.feedEntries, EmptyLists.EMPTY))
				w.encodeSerializableElement(descriptor, 7, UsageReport.CHILD_SERIALIZERS[7], obj.feedEntries);
			if (w.shouldEncodeElementDefault(descriptor, 8) || !Objects.equals(obj.launches, EmptyLists.EMPTY))
				w.encodeSerializableElement(descriptor, 8, UsageReport.CHILD_SERIALIZERS[8], obj.launches);
			if (w.shouldEncodeElementDefault(descriptor, 9) || !Objects.equals(obj.notifications, EmptyLists.EMPTY))
				w.encodeSerializableElement(descriptor, 9, UsageReport.CHILD_SERIALIZERS[9], obj.notifications);
			if (w.shouldEncodeElementDefault(descriptor, 10) || !Objects.equals(obj.activities, EmptyLists.EMPTY))
				w.encodeSerializableElement(descriptor, 10, UsageReport.CHILD_SERIALIZERS[10], obj.activities);
			if (w.shouldEncodeElementDefault(descriptor, 11) || !Objects.equals(obj.surveyResults, EmptyLists.EMPTY))
				w.encodeSerializableElement(descriptor, 11, UsageReport.CHILD_SERIALIZERS[11], obj.surveyResults);
			// Closes the structure opened above; every element write must come between
			// beginStructure and endStructure.
			w.endStructure(descriptor);
		}

		/**
		 * UsageReport takes no type parameters; this returns CursorFactory.EMPTY.
		 */
		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return CursorFactory.EMPTY;
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return $serializer.descriptor;
		}

		static {
			// INSTANCE is assigned before the descriptor is built because the descriptor
			// constructor receives it as its owning serializer.
			INSTANCE = new $serializer();
			// Declares twelve elements under the report's full class name. The addElement calls
			// must stay in the same order as the indexes used by serialize and deserialize.
			descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport", INSTANCE, 12);
			// The second argument marks an element optional. Indexes 0 to 6 are required and match
			// the 0x7f mask check; 7 to 11 are optional and match the EmptyLists.EMPTY defaults.
			descriptor.addElement("usageId", false);
			descriptor.addElement("versionCode", false);
			descriptor.addElement("uploadTime", false);
			descriptor.addElement("startTime", false);
			descriptor.addElement("endTime", false);
			descriptor.addElement("timeZoneOffset", false);
			descriptor.addElement("flags", false);
			descriptor.addElement("feedEntries", true);
			descriptor.addElement("launches", true);
			descriptor.addElement("notifications", true);
			descriptor.addElement("activities", true);
			descriptor.addElement("surveyResults", true);
		}
	}

	// Used by the serializer; the mask tells which fields were read, missing lists default to empty.
	public UsageReport(int mask, UUID usageId, int versionCode, long uploadTime, long startTime, long endTime, int timeZoneOffset, int flags,
	                   List<FeedEntry> feedEntries,
	                   List<Launch> launches,
	                   List<Notification> notifications,
	                   List<Activity> activities,
	                   List<SurveyResult> surveyResults) {
		// Any of the seven low bits left clear means a required element was never read. For
		// example, if only uploadTime (bit 0x4) is absent, mask is 0xffb, 0x7f & ~0xffb is 0x4,
		// and the missing-field check is given mask and 127.
		if ((0x7f & ~mask) != 0) {
			MissingFieldChecks.throwMissingField(mask, 127, $serializer.INSTANCE.getDescriptor());
			// If throwMissingField returns normally, throw null still stops construction with a
			// NullPointerException, so the constructor never finishes with unset final fields.
			throw null;
		}
		this.usageId = usageId;
		// Unlike in the public constructor, versionCode here is whatever value was decoded.
		this.versionCode = versionCode;
		this.uploadTime = uploadTime;
		this.startTime = startTime;
		this.endTime = endTime;
		this.timeZoneOffset = timeZoneOffset;
		this.flags = flags;
		// Each optional list takes the decoded value only if its bit is set and EmptyLists.EMPTY
		// otherwise, so an omitted list never leaves the field null.
		if ((mask & 0x80) == 0) {
			this.feedEntries = EmptyLists.EMPTY;
		} else {
			this.feedEntries = feedEntries;
		}
		if ((mask & 0x100) == 0) {
			this.launches = EmptyLists.EMPTY;
		} else {
			this.launches = launches;
		}
		if ((mask & 0x200) == 0) {
			this.notifications = EmptyLists.EMPTY;
		} else {
			this.notifications = notifications;
		}
		if ((mask & 0x400) == 0) {
			this.activities = EmptyLists.EMPTY;
		} else {
			this.activities = activities;
		}
		if ((mask & 0x800) == 0) {
			this.surveyResults = EmptyLists.EMPTY;
		} else {
			this.surveyResults = surveyResults;
		}
	}

	/**
	 * One feed item: a package name, an optional class name and four int codes. Its serial element
	 * order is packageName, className, infoType, feedType, feedGroup, flags, which differs from
	 * the public constructor's parameter order.
	 */
	public static final class FeedEntry {
		public static final Companion Companion = new Companion();
		public final String packageName;
		public final String className;
		public final int infoType;
		public final int feedType;
		public final int feedGroup;
		public final int flags;

		/**
		 * Takes the four ints first and the two strings last. Callers must not confuse this with
		 * the serial order that the mask constructor follows.
		 */
		public FeedEntry(int infoType, int feedType, int feedGroup, int flags, String packageName, String className) {
			this.packageName = packageName;
			this.className = className;
			this.infoType = infoType;
			this.feedType = feedType;
			this.feedGroup = feedGroup;
			this.flags = flags;
		}

		/**
		 * Compares all six fields. A className that is null on both sides still matches through
		 * Objects.equals.
		 */
		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof FeedEntry)) return false;
			final FeedEntry entry = (FeedEntry) other;
			if (!Objects.equals(this.packageName, entry.packageName)) return false;
			if (!Objects.equals(this.className, entry.className)) return false;
			if (this.infoType != entry.infoType) return false;
			if (this.feedType != entry.feedType) return false;
			if (this.feedGroup != entry.feedGroup) return false;
			if (this.flags != entry.flags) return false;
			return true;
		}

		/**
		 * Uses the same fields as equals; a null className adds 0 to the chain.
		 */
		@Override
		public int hashCode() {
			int result = this.packageName.hashCode();
			final String className = this.className;
			result = 31 * result + (className != null ? className.hashCode() : 0);
			result = 31 * result + this.infoType;
			result = 31 * result + this.feedType;
			result = 31 * result + this.feedGroup;
			result = 31 * result + this.flags;
			return result;
		}

		@Override
		public String toString() {
			return "FeedEntry("
					+ "packageName=" + this.packageName + ", "
					+ "className=" + this.className + ", "
					+ "infoType=" + this.infoType + ", "
					+ "feedType=" + this.feedType + ", "
					+ "feedGroup=" + this.feedGroup + ", "
					+ "flags=" + this.flags
					+ ")";
		}

		/**
		 * Returns the shared FeedEntry serializer, the one that CHILD_SERIALIZERS[7] wraps in a
		 * ListSerializer.
		 */
		public static final class Companion {
			public final KSerializer<FeedEntry> serializer() {
				return FeedEntry.$serializer.INSTANCE;
			}
		}

		public static final class $serializer implements GeneratedSerializer<FeedEntry> {
			public static final $serializer INSTANCE;
			private static final PluginGeneratedSerialDescriptor descriptor;

			private $serializer() {}

			/**
			 * Index 1 uses LazyFactory.nullable(StringSerializer.INSTANCE) because className is
			 * read and written with the nullable element calls; index 0 is a plain
			 * StringSerializer.
			 */
			@Override
			public KSerializer<?>[] childSerializers() {
				return new KSerializer[] {
						StringSerializer.INSTANCE, LazyFactory.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE
				};
			}

			/**
			 * Uses the same index loop as the report. Bits 0x1 to 0x20 mark the six elements, and
			 * a null className read from input still sets bit 0x2, so an explicit null counts as
			 * present.
			 */
			@Override
			public FeedEntry deserialize(Decoder decoder) {
				final SerialDescriptor descriptor = getDescriptor();
				final CompositeDecoder w = decoder.beginStructure(descriptor);
				w.decodeSequentially();
				String f0 = null;
				String f1 = null;
				int f2 = 0;
				int f3 = 0;
				int f4 = 0;
				int f5 = 0;
				int mask = 0, i = 1;
				while (i != 0) {
					final int j = w.decodeElementIndex(descriptor);
					switch (j) {
						case -1:
							i = 0;
							break;
						case 0:
							f0 = w.decodeStringElement(descriptor, 0);
							mask |= 0x1;
							break;
						case 1:
							f1 = (String) w.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, f1);
							mask |= 0x2;
							break;
						case 2:
							f2 = w.decodeIntElement(descriptor, 2);
							mask |= 0x4;
							break;
						case 3:
							f3 = w.decodeIntElement(descriptor, 3);
							mask |= 0x8;
							break;
						case 4:
							f4 = w.decodeIntElement(descriptor, 4);
							mask |= 0x10;
							break;
						case 5:
							f5 = w.decodeIntElement(descriptor, 5);
							mask |= 0x20;
							break;
						default:
							throw new UnknownFieldException(j);
					}
				}
				w.endStructure(descriptor);
				// The arguments follow serial order, matching the mask constructor rather than the
				// public one.
				return new FeedEntry(mask, f0, f1, f2, f3, f4, f5);
			}

			/**
			 * Writes all six elements unconditionally. className goes through the nullable call,
			 * so a null is written as an explicit null rather than left out.
			 */
			@Override
			public void serialize(Encoder encoder, FeedEntry obj) {
				final SerialDescriptor descriptor = getDescriptor();
				final CompositeEncoder w = encoder.beginStructure(descriptor);
				w.encodeStringElement(descriptor, 0, obj.packageName);
				w.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, obj.className);
				w.encodeIntElement(descriptor, 2, obj.infoType);
				w.encodeIntElement(descriptor, 3, obj.feedType);
				w.encodeIntElement(descriptor, 4, obj.feedGroup);
				w.encodeIntElement(descriptor, 5, obj.flags);
				w.endStructure(descriptor);
			}

			@Override
			public KSerializer<?>[] typeParametersSerializers() {
				return CursorFactory.EMPTY;
			}

			@Override
			public SerialDescriptor getDescriptor() {
				return $serializer.descriptor;
			}

			static {
				INSTANCE = new $serializer();
				// All six elements are declared required, so a decoded entry must include every
				// one of them, className too, even when its value is null.
				descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.FeedEntry", INSTANCE, 6);
				descriptor.addElement("packageName", false);
				descriptor.addElement("className", false);
				descriptor.addElement("infoType", false);
				descriptor.addElement("feedType", false);
				descriptor.addElement("feedGroup", false);
				descriptor.addElement("flags", false);
			}
		}

		// Used by the serializer; every field is required.
		public FeedEntry(int mask, String packageName, String className, int infoType, int feedType, int feedGroup, int flags) {
			// 0x3f covers the six element bits. With className missing, mask is 0x3d, 0x3f & ~0x3d
			// is 0x2, and construction stops.
			if ((0x3f & ~mask) != 0) {
				MissingFieldChecks.throwMissingField(mask, 63, $serializer.INSTANCE.getDescriptor());
				throw null;
			}
			this.packageName = packageName;
			this.className = className;
			this.infoType = infoType;
			this.feedType = feedType;
			this.feedGroup = feedGroup;
			this.flags = flags;
		}
	}

	/**
	 * One app launch: a package name, an optional class name, an int code, a long time with its
	 * zone offset, an int duration and flags. The public constructor and the serial element order
	 * agree, so parameters line up one to one with indexes 0 to 6.
	 */
	public static final class Launch {
		public static final Companion Companion = new Companion();
		public final String packageName;
		public final String className;
		public final int infoType;
		public final long time;
		public final int timeZoneOffset;
		public final int duration;
		public final int flags;

		public Launch(String packageName, String className, int infoType, long time, int timeZoneOffset, int duration, int flags) {
			this.packageName = packageName;
			this.className = className;
			this.infoType = infoType;
			this.time = time;
			this.timeZoneOffset = timeZoneOffset;
			this.duration = duration;
			this.flags = flags;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Launch)) return false;
			final Launch launch = (Launch) other;
			if (!Objects.equals(this.packageName, launch.packageName)) return false;
			if (!Objects.equals(this.className, launch.className)) return false;
			if (this.infoType != launch.infoType) return false;
			if (this.time != launch.time) return false;
			if (this.timeZoneOffset != launch.timeZoneOffset) return false;
			if (this.duration != launch.duration) return false;
			if (this.flags != launch.flags) return false;
			return true;
		}

		/**
		 * Folds the long time as (int)(time ^ (time >>> 32)); for a time of 0x200000005 this gives
		 * 2 ^ 5 = 7 before it joins the chain.
		 */
		@Override
		public int hashCode() {
			int result = this.packageName.hashCode();
			final String className = this.className;
			result = 31 * result + (className != null ? className.hashCode() : 0);
			result = 31 * result + this.infoType;
			result = 31 * result + (int) (this.time ^ (this.time >>> 32));
			result = 31 * result + this.timeZoneOffset;
			result = 31 * result + this.duration;
			result = 31 * result + this.flags;
			return result;
		}

		@Override
		public String toString() {
			return "Launch("
					+ "packageName=" + this.packageName + ", "
					+ "className=" + this.className + ", "
					+ "infoType=" + this.infoType + ", "
					+ "time=" + this.time + ", "
					+ "timeZoneOffset=" + this.timeZoneOffset + ", "
					+ "duration=" + this.duration + ", "
					+ "flags=" + this.flags
					+ ")";
		}

		public static final class Companion {
			public final KSerializer<Launch> serializer() {
				return Launch.$serializer.INSTANCE;
			}
		}

		public static final class $serializer implements GeneratedSerializer<Launch> {
			public static final $serializer INSTANCE;
			private static final PluginGeneratedSerialDescriptor descriptor;

			private $serializer() {}

			@Override
			public KSerializer<?>[] childSerializers() {
				// Seven serializers in index order. Only className at index 1 is nullable, and
				// time at index 3 is the only long.
				return new KSerializer[] {
						StringSerializer.INSTANCE, LazyFactory.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE
				};
			}

			/**
			 * Reads the seven elements into f0 to f6 and sets bits 0x1 to 0x40. time is read with
			 * decodeLongElement and the other numbers as ints.
			 */
			@Override
			public Launch deserialize(Decoder decoder) {
				final SerialDescriptor descriptor = getDescriptor();
				final CompositeDecoder w = decoder.beginStructure(descriptor);
				w.decodeSequentially();
				String f0 = null;
				String f1 = null;
				int f2 = 0;
				long f3 = 0;
				int f4 = 0;
				int f5 = 0;
				int f6 = 0;
				int mask = 0, i = 1;
				while (i != 0) {
					final int j = w.decodeElementIndex(descriptor);
					switch (j) {
						case -1:
							i = 0;
							break;
						case 0:
							f0 = w.decodeStringElement(descriptor, 0);
							mask |= 0x1;
							break;
						case 1:
							f1 = (String) w.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, f1);
							mask |= 0x2;
							break;
						case 2:
							f2 = w.decodeIntElement(descriptor, 2);
							mask |= 0x4;
							break;
						case 3:
							f3 = w.decodeLongElement(descriptor, 3);
							mask |= 0x8;
							break;
						case 4:
							f4 = w.decodeIntElement(descriptor, 4);
							mask |= 0x10;
							break;
						case 5:
							f5 = w.decodeIntElement(descriptor, 5);
							mask |= 0x20;
							break;
						case 6:
							f6 = w.decodeIntElement(descriptor, 6);
							mask |= 0x40;
							break;
						default:
							throw new UnknownFieldException(j);
					}
				}
				w.endStructure(descriptor);
				return new Launch(mask, f0, f1, f2, f3, f4, f5, f6);
			}

			/**
			 * Writes every element in index order 0 to 6, className through the nullable call, so
			 * the output and the descriptor agree.
			 */
			@Override
			public void serialize(Encoder encoder, Launch obj) {
				final SerialDescriptor descriptor = getDescriptor();
				final CompositeEncoder w = encoder.beginStructure(descriptor);
				w.encodeStringElement(descriptor, 0, obj.packageName);
				w.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, obj.className);
				w.encodeIntElement(descriptor, 2, obj.infoType);
				w.encodeLongElement(descriptor, 3, obj.time);
				w.encodeIntElement(descriptor, 4, obj.timeZoneOffset);
				w.encodeIntElement(descriptor, 5, obj.duration);
				w.encodeIntElement(descriptor, 6, obj.flags);
				w.endStructure(descriptor);
			}

			@Override
			public KSerializer<?>[] typeParametersSerializers() {
				return CursorFactory.EMPTY;
			}

			@Override
			public SerialDescriptor getDescriptor() {
				return $serializer.descriptor;
			}

			static {
				INSTANCE = new $serializer();
				// Seven required elements. The count passed here must equal the number of
				// addElement calls below.
				descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.Launch", INSTANCE, 7);
				descriptor.addElement("packageName", false);
				descriptor.addElement("className", false);
				descriptor.addElement("infoType", false);
				descriptor.addElement("time", false);
				descriptor.addElement("timeZoneOffset", false);
				descriptor.addElement("duration", false);
				descriptor.addElement("flags", false);
			}
		}

		// Used by the serializer; every field is required.
		public Launch(int mask, String packageName, String className, int infoType, long time, int timeZoneOffset, int duration, int flags) {
			// 0x7f, that is 127, matches the seven required bits. For example, a launch missing
			// only duration has mask 0x5f, and 0x7f & ~0x5f is 0x20.
			if ((0x7f & ~mask) != 0) {
				MissingFieldChecks.throwMissingField(mask, 127, $serializer.INSTANCE.getDescriptor());
				throw null;
			}
			this.packageName = packageName;
			this.className = className;
			this.infoType = infoType;
			this.time = time;
			this.timeZoneOffset = timeZoneOffset;
			this.duration = duration;
			this.flags = flags;
		}
	}

	/**
	 * One posted notification: a package name, post and removal times, a zone offset, a removal
	 * reason code, an optional category, an optional boxed userSentiment, an importance code and
	 * flags. userSentiment is an Integer, so null is kept apart from every int value.
	 */
	public static final class Notification {
		public static final Companion Companion = new Companion();
		public final String packageName;
		public final long postTime;
		public final long removalTime;
		public final int timeZoneOffset;
		public final int removeReason;
		public final String category;
		public final Integer userSentiment;
		public final int importance;
		public final int flags;

		/**
		 * Parameters follow serial element order 0 to 8; category and userSentiment accept null.
		 */
		public Notification(String packageName, long postTime, long removalTime, int timeZoneOffset, int removeReason, String category, Integer userSentiment, int importance, int flags) {
			this.packageName = packageName;
			this.postTime = postTime;
			this.removalTime = removalTime;
			this.timeZoneOffset = timeZoneOffset;
			this.removeReason = removeReason;
			this.category = category;
			this.userSentiment = userSentiment;
			this.importance = importance;
			this.flags = flags;
		}

		/**
		 * The boxed userSentiment is compared with Objects.equals, so two nulls match and two
		 * Integers match by value rather than by identity.
		 */
		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Notification)) return false;
			final Notification notification = (Notification) other;
			if (!Objects.equals(this.packageName, notification.packageName)) return false;
			if (this.postTime != notification.postTime) return false;
			if (this.removalTime != notification.removalTime) return false;
			if (this.timeZoneOffset != notification.timeZoneOffset) return false;
			if (this.removeReason != notification.removeReason) return false;
			if (!Objects.equals(this.category, notification.category)) return false;
			if (!Objects.equals(this.userSentiment, notification.userSentiment)) return false;
			if (this.importance != notification.importance) return false;
			if (this.flags != notification.flags) return false;
			return true;
		}

		/**
		 * The two long times are each folded to an int by XOR of their halves. A null category or
		 * userSentiment adds 0.
		 */
		@Override
		public int hashCode() {
			int result = this.packageName.hashCode();
			result = 31 * result + (int) (this.postTime ^ (this.postTime >>> 32));
			result = 31 * result + (int) (this.removalTime ^ (this.removalTime >>> 32));
			result = 31 * result + this.timeZoneOffset;
			result = 31 * result + this.removeReason;
			final String category = this.category;
			result = 31 * result + (category != null ? category.hashCode() : 0);
			final Integer userSentiment = this.userSentiment;
			result = 31 * result + (userSentiment != null ? userSentiment.hashCode() : 0);
			result = 31 * result + this.importance;
			result = 31 * result + this.flags;
			return result;
		}

		@Override
		public String toString() {
			return "Notification("
					+ "packageName=" + this.packageName + ", "
					+ "postTime=" + this.postTime + ", "
					+ "removalTime=" + this.removalTime + ", "
					+ "timeZoneOffset=" + this.timeZoneOffset + ", "
					+ "removeReason=" + this.removeReason + ", "
					+ "category=" + this.category + ", "
					+ "userSentiment=" + this.userSentiment + ", "
					+ "importance=" + this.importance + ", "
					+ "flags=" + this.flags
					+ ")";
		}

		public static final class Companion {
			public final KSerializer<Notification> serializer() {
				return Notification.$serializer.INSTANCE;
			}
		}

		public static final class $serializer implements GeneratedSerializer<Notification> {
			public static final $serializer INSTANCE;
			private static final PluginGeneratedSerialDescriptor descriptor;

			private $serializer() {}

			@Override
			public KSerializer<?>[] childSerializers() {
				// Nine serializers. category at index 5 and userSentiment at index 6 are wrapped
				// with LazyFactory.nullable to match their nullable read and write calls.
				return new KSerializer[] {
						StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LazyFactory.nullable(StringSerializer.INSTANCE), LazyFactory.nullable(IntSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE
				};
			}

			/**
			 * The nine elements set bits 0x1 through 0x100. userSentiment is read back through
			 * IntSerializer as a boxed Integer or null.
			 */
			@Override
			public Notification deserialize(Decoder decoder) {
				final SerialDescriptor descriptor = getDescriptor();
				final CompositeDecoder w = decoder.beginStructure(descriptor);
				w.decodeSequentially();
				String f0 = null;
				long f1 = 0;
				long f2 = 0;
				int f3 = 0;
				int f4 = 0;
				String f5 = null;
				Integer f6 = null;
				int f7 = 0;
				int f8 = 0;
				int mask = 0, i = 1;
				while (i != 0) {
					final int j = w.decodeElementIndex(descriptor);
					switch (j) {
						case -1:
							i = 0;
							break;
						case 0:
							f0 = w.decodeStringElement(descriptor, 0);
							mask |= 0x1;
							break;
						case 1:
							f1 = w.decodeLongElement(descriptor, 1);
							mask |= 0x2;
							break;
						case 2:
							f2 = w.decodeLongElement(descriptor, 2);
							mask |= 0x4;
							break;
						case 3:
							f3 = w.decodeIntElement(descriptor, 3);
							mask |= 0x8;
							break;
						case 4:
							f4 = w.decodeIntElement(descriptor, 4);
							mask |= 0x10;
							break;
						case 5:
							f5 = (String) w.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, f5);
							mask |= 0x20;
							break;
						case 6:
							f6 = (Integer) w.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, f6);
							mask |= 0x40;
							break;
						case 7:
							f7 = w.decodeIntElement(descriptor, 7);
							mask |= 0x80;
							break;
						case 8:
							f8 = w.decodeIntElement(descriptor, 8);
							mask |= 0x100;
							break;
						default:
							throw new UnknownFieldException(j);
					}
				}
				w.endStructure(descriptor);
				return new Notification(mask, f0, f1, f2, f3, f4, f5, f6, f7, f8);
			}

			/**
			 * Writes all nine elements. A null category or userSentiment is written through the
			 * nullable calls rather than skipped, which the required descriptor entries depend on
			 * when the data is read back.
			 */
			@Override
			public void serialize(Encoder encoder, Notification obj) {
				final SerialDescriptor descriptor = getDescriptor();
				final CompositeEncoder w = encoder.beginStructure(descriptor);
				w.encodeStringElement(descriptor, 0, obj.packageName);
				w.encodeLongElement(descriptor, 1, obj.postTime);
				w.encodeLongElement(descriptor, 2, obj.removalTime);
				w.encodeIntElement(descriptor, 3, obj.timeZoneOffset);
				w.encodeIntElement(descriptor, 4, obj.removeReason);
				w.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, obj.category);
				w.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, obj.userSentiment);
				w.encodeIntElement(descriptor, 7, obj.importance);
				w.encodeIntElement(descriptor, 8, obj.flags);
				w.endStructure(descriptor);
			}

			@Override
			public KSerializer<?>[] typeParametersSerializers() {
				return CursorFactory.EMPTY;
			}

			@Override
			public SerialDescriptor getDescriptor() {
				return $serializer.descriptor;
			}

			static {
				INSTANCE = new $serializer();
				// Nine required elements and none optional, so the 0x1ff mask check covers every
				// index.
				descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.Notification", INSTANCE, 9);
				descriptor.addElement("packageName", false);
				descriptor.addElement("postTime", false);
				descriptor.addElement("removalTime", false);
				descriptor.addElement("timeZoneOffset", false);
				descriptor.addElement("removeReason", false);
				descriptor.addElement("category", false);
				descriptor.addElement("userSentiment", false);
				descriptor.addElement("importance", false);
				descriptor.addElement("flags", false);
			}
		}

		// Used by the serializer; every field is required.
		public Notification(int mask, String packageName, long postTime, long removalTime, int timeZoneOffset, int removeReason, String category, Integer userSentiment, int importance, int flags) {
			// 0x1ff, that is 511, has one bit per element 0 to 8. If only flags (bit 0x100) is
			// missing, mask is 0xff, and 0x1ff & ~0xff is 0x100.
			if ((0x1ff & ~mask) != 0) {
				MissingFieldChecks.throwMissingField(mask, 511, $serializer.INSTANCE.getDescriptor());
				throw null;
			}
			this.packageName = packageName;
			this.postTime = postTime;
			this.removalTime = removalTime;
			this.timeZoneOffset = timeZoneOffset;
			this.removeReason = removeReason;
			this.category = category;
			this.userSentiment = userSentiment;
			this.importance = importance;
			this.flags = flags;
		}
	}

	/**
	 * One timed activity: an int type, a long start time, a long duration, a zone offset and
	 * flags. The public constructor takes type, timeZoneOffset and flags before the two longs,
	 * while the serial order is type, startTime, duration, timeZoneOffset, flags.
	 */
	public static final class Activity {
		public static final Companion Companion = new Companion();
		public final int type;
		public final long startTime;
		public final long duration;
		public final int timeZoneOffset;
		public final int flags;

		/**
		 * Fields are assigned by name, so the different parameter order does not mix up the
		 * fields, but call sites must pass the ints before the longs.
		 */
		public Activity(int type, int timeZoneOffset, int flags, long startTime, long duration) {
			this.type = type;
			this.startTime = startTime;
			this.duration = duration;
			this.timeZoneOffset = timeZoneOffset;
			this.flags = flags;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof Activity)) return false;
			final Activity activity = (Activity) other;
			if (this.type != activity.type) return false;
			if (this.startTime != activity.startTime) return false;
			if (this.duration != activity.duration) return false;
			if (this.timeZoneOffset != activity.timeZoneOffset) return false;
			if (this.flags != activity.flags) return false;
			return true;
		}

		/**
		 * Starts from type and folds both startTime and duration. For example, a duration of
		 * 0x100000001 folds to 1 ^ 1 = 0.
		 */
		@Override
		public int hashCode() {
			int result = this.type;
			result = 31 * result + (int) (this.startTime ^ (this.startTime >>> 32));
			result = 31 * result + (int) (this.duration ^ (this.duration >>> 32));
			result = 31 * result + this.timeZoneOffset;
			result = 31 * result + this.flags;
			return result;
		}

		@Override
		public String toString() {
			return "Activity("
					+ "type=" + this.type + ", "
					+ "startTime=" + this.startTime + ", "
					+ "duration=" + this.duration + ", "
					+ "timeZoneOffset=" + this.timeZoneOffset + ", "
					+ "flags=" + this.flags
					+ ")";
		}

		public static final class Companion {
			public final KSerializer<Activity> serializer() {
				return Activity.$serializer.INSTANCE;
			}
		}

		public static final class $serializer implements GeneratedSerializer<Activity> {
			public static final $serializer INSTANCE;
			private static final PluginGeneratedSerialDescriptor descriptor;

			private $serializer() {}

			/**
			 * Five serializers in serial order: an int, two longs, then two ints.
			 */
			@Override
			public KSerializer<?>[] childSerializers() {
				return new KSerializer[] {
						IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE
				};
			}

			/**
			 * Bits 0x1 to 0x10 mark the five elements. The values go to the mask constructor in
			 * serial order, not in the public constructor's order.
			 */
			@Override
			public Activity deserialize(Decoder decoder) {
				final SerialDescriptor descriptor = getDescriptor();
				final CompositeDecoder w = decoder.beginStructure(descriptor);
				w.decodeSequentially();
				int f0 = 0;
				long f1 = 0;
				long f2 = 0;
				int f3 = 0;
				int f4 = 0;
				int mask = 0, i = 1;
				while (i != 0) {
					final int j = w.decodeElementIndex(descriptor);
					switch (j) {
						case -1:
							i = 0;
							break;
						case 0:
							f0 = w.decodeIntElement(descriptor, 0);
							mask |= 0x1;
							break;
						case 1:
							f1 = w.decodeLongElement(descriptor, 1);
							mask |= 0x2;
							break;
						case 2:
							f2 = w.decodeLongElement(descriptor, 2);
							mask |= 0x4;
							break;
						case 3:
							f3 = w.decodeIntElement(descriptor, 3);
							mask |= 0x8;
							break;
						case 4:
							f4 = w.decodeIntElement(descriptor, 4);
							mask |= 0x10;
							break;
						default:
							throw new UnknownFieldException(j);
					}
				}
				w.endStructure(descriptor);
				return new Activity(mask, f0, f1, f2, f3, f4);
			}

			/**
			 * Writes type, startTime, duration, timeZoneOffset and flags as indexes 0 to 4, the
			 * order the descriptor declares.
			 */
			@Override
			public void serialize(Encoder encoder, Activity obj) {
				final SerialDescriptor descriptor = getDescriptor();
				final CompositeEncoder w = encoder.beginStructure(descriptor);
				w.encodeIntElement(descriptor, 0, obj.type);
				w.encodeLongElement(descriptor, 1, obj.startTime);
				w.encodeLongElement(descriptor, 2, obj.duration);
				w.encodeIntElement(descriptor, 3, obj.timeZoneOffset);
				w.encodeIntElement(descriptor, 4, obj.flags);
				w.endStructure(descriptor);
			}

			@Override
			public KSerializer<?>[] typeParametersSerializers() {
				return CursorFactory.EMPTY;
			}

			@Override
			public SerialDescriptor getDescriptor() {
				return $serializer.descriptor;
			}

			static {
				INSTANCE = new $serializer();
				descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.Activity", INSTANCE, 5);
				descriptor.addElement("type", false);
				descriptor.addElement("startTime", false);
				descriptor.addElement("duration", false);
				descriptor.addElement("timeZoneOffset", false);
				descriptor.addElement("flags", false);
			}
		}

		// Used by the serializer; every field is required.
		public Activity(int mask, int type, long startTime, long duration, int timeZoneOffset, int flags) {
			// 0x1f, that is 31, covers five bits. An activity read without startTime has mask
			// 0x1d, and 0x1f & ~0x1d is 0x2.
			if ((0x1f & ~mask) != 0) {
				MissingFieldChecks.throwMissingField(mask, 31, $serializer.INSTANCE.getDescriptor());
				throw null;
			}
			this.type = type;
			this.startTime = startTime;
			this.duration = duration;
			this.timeZoneOffset = timeZoneOffset;
			this.flags = flags;
		}
	}

	/**
	 * One answered survey question: an int question type, a question reference string, an int
	 * answer, a long time with its zone offset, and flags. The public constructor's parameter
	 * order matches the serial order.
	 */
	public static final class SurveyResult {
		public static final Companion Companion = new Companion();
		public final int questionType;
		public final String questionReference;
		public final int answer;
		public final long time;
		public final int timeZoneOffset;
		public final int flags;

		public SurveyResult(int questionType, String questionReference, int answer, long time, int timeZoneOffset, int flags) {
			this.questionType = questionType;
			this.questionReference = questionReference;
			this.answer = answer;
			this.time = time;
			this.timeZoneOffset = timeZoneOffset;
			this.flags = flags;
		}

		/**
		 * questionReference is compared by string content through Objects.equals; the other fields
		 * are compared by value.
		 */
		@Override
		public boolean equals(Object other) {
			if (this == other) return true;
			if (!(other instanceof SurveyResult)) return false;
			final SurveyResult result = (SurveyResult) other;
			if (this.questionType != result.questionType) return false;
			if (!Objects.equals(this.questionReference, result.questionReference)) return false;
			if (this.answer != result.answer) return false;
			if (this.time != result.time) return false;
			if (this.timeZoneOffset != result.timeZoneOffset) return false;
			if (this.flags != result.flags) return false;
			return true;
		}

		/**
		 * questionReference enters the chain second, after questionType, and time is folded like
		 * the other long hashes.
		 */
		@Override
		public int hashCode() {
			int result = this.questionType;
			result = 31 * result + this.questionReference.hashCode();
			result = 31 * result + this.answer;
			result = 31 * result + (int) (this.time ^ (this.time >>> 32));
			result = 31 * result + this.timeZoneOffset;
			result = 31 * result + this.flags;
			return result;
		}

		@Override
		public String toString() {
			return "SurveyResult("
					+ "questionType=" + this.questionType + ", "
					+ "questionReference=" + this.questionReference + ", "
					+ "answer=" + this.answer + ", "
					+ "time=" + this.time + ", "
					+ "timeZoneOffset=" + this.timeZoneOffset + ", "
					+ "flags=" + this.flags
					+ ")";
		}

		public static final class Companion {
			public final KSerializer<SurveyResult> serializer() {
				return SurveyResult.$serializer.INSTANCE;
			}
		}

		public static final class $serializer implements GeneratedSerializer<SurveyResult> {
			public static final $serializer INSTANCE;
			private static final PluginGeneratedSerialDescriptor descriptor;

			private $serializer() {}

			@Override
			public KSerializer<?>[] childSerializers() {
				// Unlike the other record types, the string at index 1 is a plain StringSerializer
				// with no nullable wrapper, matching encodeStringElement and decodeStringElement.
				return new KSerializer[] {
						IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE
				};
			}

			/**
			 * The six elements set bits 0x1 to 0x20, and questionReference is read as a plain
			 * string.
			 */
			@Override
			public SurveyResult deserialize(Decoder decoder) {
				final SerialDescriptor descriptor = getDescriptor();
				final CompositeDecoder w = decoder.beginStructure(descriptor);
				w.decodeSequentially();
				int f0 = 0;
				String f1 = null;
				int f2 = 0;
				long f3 = 0;
				int f4 = 0;
				int f5 = 0;
				int mask = 0, i = 1;
				while (i != 0) {
					final int j = w.decodeElementIndex(descriptor);
					switch (j) {
						case -1:
							i = 0;
							break;
						case 0:
							f0 = w.decodeIntElement(descriptor, 0);
							mask |= 0x1;
							break;
						case 1:
							f1 = w.decodeStringElement(descriptor, 1);
							mask |= 0x2;
							break;
						case 2:
							f2 = w.decodeIntElement(descriptor, 2);
							mask |= 0x4;
							break;
						case 3:
							f3 = w.decodeLongElement(descriptor, 3);
							mask |= 0x8;
							break;
						case 4:
							f4 = w.decodeIntElement(descriptor, 4);
							mask |= 0x10;
							break;
						case 5:
							f5 = w.decodeIntElement(descriptor, 5);
							mask |= 0x20;
							break;
						default:
							throw new UnknownFieldException(j);
					}
				}
				w.endStructure(descriptor);
				return new SurveyResult(mask, f0, f1, f2, f3, f4, f5);
			}

			/**
			 * Writes the six elements in order. questionReference goes through
			 * encodeStringElement, the non-nullable string call.
			 */
			@Override
			public void serialize(Encoder encoder, SurveyResult obj) {
				final SerialDescriptor descriptor = getDescriptor();
				final CompositeEncoder w = encoder.beginStructure(descriptor);
				w.encodeIntElement(descriptor, 0, obj.questionType);
				w.encodeStringElement(descriptor, 1, obj.questionReference);
				w.encodeIntElement(descriptor, 2, obj.answer);
				w.encodeLongElement(descriptor, 3, obj.time);
				w.encodeIntElement(descriptor, 4, obj.timeZoneOffset);
				w.encodeIntElement(descriptor, 5, obj.flags);
				w.endStructure(descriptor);
			}

			@Override
			public KSerializer<?>[] typeParametersSerializers() {
				return CursorFactory.EMPTY;
			}

			@Override
			public SerialDescriptor getDescriptor() {
				return $serializer.descriptor;
			}

			static {
				INSTANCE = new $serializer();
				// Six required elements, declared in the same order as the indexes used above.
				descriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.analytics.usage.model.UsageReport.SurveyResult", INSTANCE, 6);
				descriptor.addElement("questionType", false);
				descriptor.addElement("questionReference", false);
				descriptor.addElement("answer", false);
				descriptor.addElement("time", false);
				descriptor.addElement("timeZoneOffset", false);
				descriptor.addElement("flags", false);
			}
		}

		// Used by the serializer; every field is required.
		public SurveyResult(int mask, int questionType, String questionReference, int answer, long time, int timeZoneOffset, int flags) {
			// 0x3f, that is 63, covers six bits. With answer missing, mask is 0x3b, and 0x3f &
			// ~0x3b is 0x4.
			if ((0x3f & ~mask) != 0) {
				MissingFieldChecks.throwMissingField(mask, 63, $serializer.INSTANCE.getDescriptor());
				throw null;
			}
			this.questionType = questionType;
			this.questionReference = questionReference;
			this.answer = answer;
			this.time = time;
			this.timeZoneOffset = timeZoneOffset;
			this.flags = flags;
		}
	}
}
