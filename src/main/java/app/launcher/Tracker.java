/*
 * Wraps many unrelated helpers behind one class: each constructor stores a role code in mode and a
 * helper object in delegate, and each method casts delegate to the type it needs. A method used on
 * an instance built by a constructor for another role fails with ClassCastException. The roles
 * include writing protocol-buffer fields through a CodedWriter, starting and timing out analytics
 * sessions through an AppEnvironment, building AudioAttributes, picking an IME controller, and
 * matching a list of cache filters. checkSessionTimeout is the one method that branches on mode.
 */
package app.launcher;

import android.app.ActivityManager;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.TextView;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class Tracker implements Wrapper,
                                                           Opener,
                                                           Matcher,
                                                           Controller,
                                                           SetFactory,
                                                           Reader,
                                                           Sink {
  // Selects which of the roles this instance plays; checked in checkSessionTimeout().
  public int mode;
  /**
   * Set once by each constructor except the SwipeDismissBehavior one, which leaves it null.
   */
  public Object delegate;

  /**
   * Mode 20 with a fresh ConsentResult, which addListener and the default branch of
   * checkSessionTimeout use.
   */
  public Tracker() {
    mode = 20;
    delegate = new ConsentResult();
  }

  public Tracker( ScreenContext del ) {
    mode = 0;
    delegate = del;
  }

  /**
   * The back-link in codedWriter.owner is what writeGroup and writeMessageField pass to
   * MessageSchema.writeTo for nested bodies. A null writer throws before any field is set.
   */
  public Tracker( CodedWriter codedWriter ) {
    mode = 17;
    Charset charset = Encodings.UTF_8;
    if ( codedWriter == null ) {
      throw new NullPointerException( "output" );
    }
    delegate = codedWriter;
    codedWriter.owner = this;
  }

  /**
   * Raw bits keep NaN payloads unchanged in the fixed32 slot.
   */
  public final void writeFloatField( int fieldNumber, float value ) {
    ( (CodedWriter) delegate ).writeFixed32( fieldNumber, Float.floatToRawIntBits( value ) );
  }

  /**
   * Takes the value before the field number, unlike the other write methods.
   */
  public final void writeDoubleField( double value, int fieldNumber ) {
    ( (CodedWriter) delegate ).writeFixed64( fieldNumber, Double.doubleToRawLongBits( value ) );
  }

  /**
   * Signed and unsigned 64-bit values share the varint encoding of their raw bits, so
   * writeUInt64Field below does the same thing.
   */
  public final void writeInt64Field( int fieldNumber, long value ) {
    ( (CodedWriter) delegate ).writeVarint64( fieldNumber, value );
  }

  public final void writeUInt64Field( int fieldNumber, long value ) {
    ( (CodedWriter) delegate ).writeVarint64( fieldNumber, value );
  }

  public final void writeFixed64Field( int fieldNumber, long value ) {
    ( (CodedWriter) delegate ).writeFixed64( fieldNumber, value );
  }

  /**
   * sfixed64 writes the same eight raw bytes as fixed64.
   */
  public final void writeSFixed64( int fieldNumber, long value ) {
    ( (CodedWriter) delegate ).writeFixed64( fieldNumber, value );
  }

  // ZigZag encoding keeps small negative values short as varints.
  public final void writeSInt64Zigzag( int number, long value ) {
    ( (CodedWriter) delegate ).writeVarint64( number, ( value << 1 ) ^ (long) ( value >> 63 ) );
  }

  /**
   * Goes through writeInt32, not writeVarint32 as writeUInt32Field does, so CodedWriter decides
   * how negative values are widened.
   */
  public final void writeInt32Field( int fieldNumber, int value ) {
    ( (CodedWriter) delegate ).writeInt32( fieldNumber, value );
  }

  public final void writeUInt32Field( int fieldNumber, int value ) {
    ( (CodedWriter) delegate ).writeVarint32( fieldNumber, value );
  }

  public final void writeFixed32Field( int fieldNumber, int value ) {
    ( (CodedWriter) delegate ).writeFixed32( fieldNumber, value );
  }

  public final void writeSFixed32( int fieldNumber, int value ) {
    ( (CodedWriter) delegate ).writeFixed32( fieldNumber, value );
  }

  /**
   * ZigZag maps signed to unsigned with the sign in the low bit: -1 gives (-2) ^ (-1) = 1, 1 gives
   * 2, -2 gives 3, since the arithmetic shift spreads the sign bit across the word.
   */
  public final void writeZigzag32( int fieldNumber, int value ) {
    ( (CodedWriter) delegate ).writeVarint32( fieldNumber, ( value << 1 ) ^ (int) ( value >> 31 ) );
  }

  /**
   * Enum numbers use the same encoding as int32.
   */
  public final void writeEnum( int fieldNumber, int value ) {
    ( (CodedWriter) delegate ).writeInt32( fieldNumber, value );
  }

  /**
   * Requires a ConsentResult delegate, as from the no-argument constructor.
   */
  public final void addListener( Listener listener ) {
    ListenerWrapper listenerWrapper = new ListenerWrapper( listener );
    ( (ConsentResult) delegate ).addListener( SentinelValues.firstMarker, listenerWrapper );
  }

  /**
   * Wire type 0 is varint, and 0 or 1 fits in a single varint byte.
   */
  public final void writeBool( int fieldNumber, boolean value ) {
    CodedWriter codedWriter = (CodedWriter) delegate;
    codedWriter.writeTag( fieldNumber, 0 );
    codedWriter.writeRawByte( value ? (byte) 1 : (byte) 0 );
  }

  /**
   * The int is ignored.
   */
  public Tracker( AudioSpec audioSpec, int i ) {
    this( audioSpec );
  }

  /**
   * Fields newer than the running SDK level are skipped: capture policy needs level 29 or higher
   * and spatialization needs 32 or higher. The built AudioAttributes becomes the delegate.
   */
  public Tracker( AudioSpec audioSpec ) {
    mode = 8;
    final AudioAttributes.Builder builder =
        new AudioAttributes.Builder()
            .setContentType( audioSpec.contentType )
            .setFlags( audioSpec.flags )
            .setUsage( audioSpec.usage );
    if ( IntRegistry.sdkInt >= 29 ) {
      AudioApi29.setAllowedCapturePolicy( builder, audioSpec.allowedCapturePolicy );
    }
    if ( IntRegistry.sdkInt >= 32 ) {
      AudioApi32.setSpatializationBehavior( builder, audioSpec.spatialization );
    }
    delegate = builder.build();
  }

  /**
   * The delegate must be both an ItemStore and an ItemQueue; the result and list are posted
   * together as one ItemsUpdate.
   */
  public final void setItems( BillingResult result, List list ) {
    ItemStore itemStore = (ItemStore) delegate;
    ItemsUpdate itemsUpdate = new ItemsUpdate( result, list );
    ( (ItemQueue) itemStore ).setValue( itemsUpdate );
  }

  @Override
  public final Object newSet() {
    // Keeps insertion order, so iteration follows the order elements were added.
    return new LinkedHashSet();
  }

  @Override
  public final int rank( Object it ) {
    Entry entry = (Entry) it;
    return entry.priority;
  }

  @Override
  public final boolean accepts( Object it ) {
    Entry entry = (Entry) it;
    return entry.enabled;
  }

  /**
   * Ignores its argument and returns a ConsentResult already completed with TRUE.
   */
  @Override
  public final ConsentResult wrapVoid( Object v ) {
    Void v_ = (Void) v;
    return ConsentResult.completed( Boolean.TRUE );
  }

  @Override
  public final int readFrom( Source source, AnimatorFactory2 animatorFactory2 ) throws IOException {
    return ( (Controller) delegate ).readFrom( source, animatorFactory2 );
  }

  /**
   * In mode 19 this resets the timer and checks expiry against wall-clock time. When the session
   * has expired it sets the session flag. If the process is in the foreground a new session starts
   * at once; otherwise the flag stays set for a later startSession. Every other mode completes the
   * ConsentResult delegate with null.
   */
  public final void checkSessionTimeout() {
    switch ( mode ) {
      case 19:
        ( (AppEnvironment) delegate ).resetTimer();
        {
          MeasurementSession sessionState = ( (AppEnvironment) delegate ).sessionState();
          ( (ClockSource) ( (AppEnvironment) delegate ).clock() ).getClass();
          if ( sessionState.isExpired( System.currentTimeMillis() ) ) {
            ( (AppEnvironment) delegate ).sessionState().sessionFlag.set( true );
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState( runningAppProcessInfo );
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
            if ( runningAppProcessInfo.importance == 100 ) {
              ( (AppEnvironment) delegate ).ids().logger.log( "Detected application was in foreground" );
              ( (ClockSource) ( (AppEnvironment) delegate ).clock() ).getClass();
              startNewSession( System.currentTimeMillis() );
            }
          }
          return;
        }
      default:
        ( (ConsentResult) delegate ).complete( null );
    }
  }

  @Override
  public final void initialize() {
    ( (Controller) delegate ).initialize();
  }

  @Override
  public final void onTimeout( long l ) {
    ( (Controller) delegate ).onTimeout( l );
  }

  @Override
  public final Controller getSelf() {
    // Returns this wrapper, not the delegate, so later calls still go through it.
    return this;
  }

  @Override
  public final void applyScrollState( boolean applied ) {
    ( (Controller) delegate ).applyScrollState( applied );
  }

  @Override
  public final androidx.recyclerview.widget.RecyclerView getRecyclerView() {
    return ( (Controller) delegate ).getRecyclerView();
  }

  public Tracker( ThemeSource themeSource ) {
    mode = 13;
    delegate = themeSource;
  }

  /**
   * Mode 12 matches the List constructor, and removeMatching scans the seven filters built here.
   * Two ConditionFilters share the target with kinds 2 and 3.
   */
  public Tracker( FilterConfig filterConfig ) {
    mode = 12;
    CacheLock s = filterConfig.target;
    delegate =
        CollectionUtils.listOf(
            new CacheScope[] {
              new ConditionFilter( filterConfig.name, 0 ),
              new ConditionFilter( filterConfig.type ),
              new ConditionFilter( filterConfig.level, 4 ),
              new ConditionFilter( s, 2 ),
              new ConditionFilter( s, 3 ),
              new BuildFilter( s ),
              new VersionFilter( s )
            } );
  }

  /**
   * Wire type 3 opens the group and 4 closes it with the same number. The end tag, not a length
   * prefix, marks where the body stops.
   */
  public final void writeGroup( int number, MessageSchema messageSchema, Object value ) {
    CodedWriter codedWriter = (CodedWriter) delegate;
    Message message = (Message) value;
    codedWriter.writeTag( number, 3 );
    messageSchema.writeTo( message, codedWriter.owner );
    codedWriter.writeTag( number, 4 );
  }

  @Override
  public final FileChannel openChannel() throws FileNotFoundException {
    // The caller owns the returned channel and must close it.
    FileInputStream fileInputStream = new FileInputStream( (File) delegate );
    return fileInputStream.getChannel();
  }

  /**
   * Reset and flush come first. An expired session sets the flag and may fire the timeout handler
   * when permissions report ready. eventTimer is then stamped, and a new session starts whenever
   * the flag is set, whether just now or by an earlier checkSessionTimeout.
   */
  public final void startSession( boolean v, long timestampMillis ) {
    ( (AppEnvironment) delegate ).resetTimer();
    ( (AppEnvironment) delegate ).flushEvents();
    if ( ( (AppEnvironment) delegate ).sessionState().isExpired( timestampMillis ) ) {
      ( (AppEnvironment) delegate ).sessionState().sessionFlag.set( true );
      ScreenSync.syncNow();
      if ( ( (AppEnvironment) delegate )
          .permissions()
          .check( null, LoadState.ready ) ) {
        ( (AppEnvironment) delegate ).timeoutHandler().fire();
      }
    }
    ( (AppEnvironment) delegate ).sessionState().eventTimer.setValue( timestampMillis );
    if ( ( (AppEnvironment) delegate ).sessionState().sessionFlag.isSet() ) {
      startNewSession( timestampMillis );
    }
  }

  /**
   * Collects the scopes that are available for the item and whose filter minimum SDK matches. The
   * delegate list itself is not modified. Returns true when no scope matched and false otherwise.
   */
  public final boolean removeMatching( WorkItem item ) {
    List list = (List) delegate;
    ArrayList arrayList = new ArrayList();
    for ( Object e : list ) {
      CacheScope scope = (CacheScope) e;
      if ( scope.isAvailable( item ) && scope.matches( scope.filter.getMinSdk() ) ) {
        arrayList.add( e );
      }
    }
    if ( !arrayList.isEmpty() ) {
      LoadTrace helper = LoadTrace.getInstance();
      int level = ListenerFactory.kind;
      ListUtils.formatList( arrayList, null, null, null, DefaultHolder.defaultValue, 31 );
      helper.getClass();
    }
    return arrayList.isEmpty();
  }

  /**
   * Must be paired with writeGroupEnd using the same number, with the group's fields written in
   * between.
   */
  public final void writeGroupStart( int number ) {
    ( (CodedWriter) delegate ).writeTag( number, 3 );
  }

  public final void writeGroupEnd( int number ) {
    ( (CodedWriter) delegate ).writeTag( number, 4 );
  }

  public final void writeMessage( int fieldNumber, Payload payload ) {
    CodedWriter codedWriter = (CodedWriter) delegate;
    // Wire type 2 marks a length-delimited field.
    codedWriter.writeTag( fieldNumber, 2 );
    codedWriter.writeMessageNoTag( payload );
  }

  public final void writeMessageField( int fieldNumber, MessageSchema messageSchema, Object value ) {
    CodedWriter codedWriter = (CodedWriter) delegate;
    Message message = (Message) value;
    codedWriter.writeTag( fieldNumber, 2 );
    // The value returned here is written as the length prefix, so it must equal the byte count
    // that messageSchema.writeTo produces, or readers will misframe the following fields.
    int serializedSize = ( (FieldHolder) message ).writeTo( messageSchema );
    codedWriter.writeRawVarint32( serializedSize );
    messageSchema.writeTo( message, codedWriter.owner );
  }

  /**
   * Nothing is recorded when the context is disabled, though the timer is still reset first.
   * Otherwise this logs elapsed realtime, derives the session id in whole seconds (12345678 ms
   * gives 12345), logs and stores it, clears the session flag, and emits _s carrying _sid.
   */
  public final void startNewSession( long currentTimeMillis ) {
    ( (AppEnvironment) delegate ).resetTimer();
    if ( !( (AppContext) ( (AppEnvironment) delegate ).context ).isEnabled() ) {
      return;
    }
    ( (AppEnvironment) delegate ).sessionState().eventTimer.setValue( currentTimeMillis );
    ( (ClockSource) ( (AppEnvironment) delegate ).clock() ).getClass();
    long elapsedRealtime = SystemClock.elapsedRealtime();
    AppIdFormatter rd = ( (AppEnvironment) delegate ).ids();
    Long l = elapsedRealtime;
    rd.logger.log( "Session started, time", l );
    // Session id is the start time in seconds.
    l = currentTimeMillis / 1000;
    ( (AppEnvironment) delegate )
        .analytics()
        .logEvent(
            "auto",
            "_sid",
            l,
            currentTimeMillis );
    ( (AppEnvironment) delegate ).sessionState().sessionTimer.setValue( l );
    ( (AppEnvironment) delegate ).sessionState().sessionFlag.set( false );
    Bundle bundle = new Bundle();
    bundle.putLong( "_sid", l );
    ( (AppEnvironment) delegate )
        .analytics()
        .emitEvent(
            currentTimeMillis,
            bundle,
            "auto",
            "_s" );
    String s = ( (AppEnvironment) delegate ).sessionState().referrer.getValue();
    // _ssr is emitted with the referrer only when one is stored.
    if ( !TextUtils.isEmpty( s ) ) {
      bundle = new Bundle();
      bundle.putString( "_ffr", s );
      ( (AppEnvironment) delegate )
          .analytics()
          .emitEvent(
              currentTimeMillis,
              bundle,
              "auto",
              "_ssr" );
    }
  }

  @Override
  public final void register( Registration registration ) {
    ( (Controller) delegate ).register( registration );
  }

  public Tracker( QueryHolder queryHolder ) {
    mode = 18;
    // Validation runs before the holder is stored, so a failure leaves delegate unset.
    DialogHelper2.validate( queryHolder );
    delegate = queryHolder;
  }

  /**
   * The caller picks any mode; mode 19, which checkSessionTimeout's session branch needs, is set
   * by no other constructor.
   */
  public Tracker( int i, Object obj ) {
    mode = i;
    delegate = obj;
  }

  /**
   * The int is ignored; mode 10 holds a JPEG ImageSource.
   */
  public Tracker( int i ) {
    mode = 10;
    delegate = new ImageSource( "image/jpeg" );
  }

  public Tracker( View view ) {
    mode = 5;
    // From API 30 the view-backed ImeVisibilityController is used; older levels get
    // LegacyImeController.
    if ( Build.VERSION.SDK_INT >= 30 ) {
      ImeVisibilityController imeController = new ImeVisibilityController( view );
      imeController.rootView = view;
      delegate = imeController;
    } else {
      delegate = new LegacyImeController( view );
    }
  }

  public Tracker( WindowInsetsController windowInsetsController ) {
    mode = 5;
    // No view is given; the insets controller is injected directly instead.
    ImeVisibilityController imeController = new ImeVisibilityController( null );
    imeController.insetsController = windowInsetsController;
    delegate = imeController;
  }

  public Tracker( TextView textView ) {
    mode = 7;
    if ( textView == null ) {
      throw new NullPointerException( "textView cannot be null" );
    }
    delegate = new TextViewHelper( textView );
  }

  /**
   * Shares mode 12 with the FilterConfig constructor, so elements must be CacheScope for
   * removeMatching.
   */
  public Tracker( List list ) {
    mode = 12;
    delegate = list;
  }

  public Tracker( SwipeDismissBehavior swipeDismissBehavior ) {
    mode = 22;
    // getClass throws NullPointerException early for a null behavior.
    swipeDismissBehavior.getClass();
    // Both fractions are clamped to 0..1, giving 0.1 and 0.6: fading starts at 10% of the swipe
    // distance and ends at 60%.
    float minValue_ = Math.min( Math.max( 0.0f, 0.1f ), 1.0f );
    swipeDismissBehavior.setStartAlphaSwipeDistance( minValue_ );
    minValue_ = Math.min( Math.max( 0.0f, 0.6f ), 1.0f );
    swipeDismissBehavior.setEndAlphaSwipeDistance( minValue_ );
    swipeDismissBehavior.setSwipeDirection( SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END );
  }
}
