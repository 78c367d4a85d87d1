package app.launcher;

import android.net.Uri;

import dralalio.launcher.notification.NotificationCategory;

import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FindSignInNotification extends SuspendLambda implements SuspendFunction {
    public final List notifications;

    public FindSignInNotification(List list, Continuation continuation) {
        super(2, continuation);
        this.notifications = list;
    }

    // Returns the first e-mail notification whose text contains a sign-in app link, or null.
    @Override
    public final Object invokeSuspend(Object obj) {
        Uri uri;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NotificationHost notificationHost = NotificationHost.instance;
        LazyIntent LazyIntent = new LazyIntent(notificationHost);
        for (Object obj2 : (Iterable) this.notifications) {
            NotificationEntry2 NotificationEntry2 = (NotificationEntry2) obj2;
            if (NotificationEntry2.category == NotificationCategory.EMAIL) {
                NotificationContent content = NotificationEntry2.getContent();
                RegexHolder regexHolder = (RegexHolder) LazyIntent.getValue();
                regexHolder.getClass();
                CharSequence input = content.text;
                if (input.length() < 0) {
                    throw new IndexOutOfBoundsException("Start index out of bounds: " + 0 + ", input length: " + input.length());
                }

                final RegexMatcher regexMatcher = new RegexMatcher(regexHolder, input, 0);
                final MatchOptions matchOptions = MatchOptions.DEFAULT;
                final MatchSequence matchSequence = new MatchSequence(regexMatcher, matchOptions);
                final Iterator iterator = matchSequence.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        uri = null;
                        break;
                    }
                    Uri parse = Uri.parse(((MatchResult) iterator.next()).matcher.group());
                    if (Intrinsics.areEqual(parse.getScheme(), "https")
                            && Intrinsics.areEqual(parse.getHost(), "links.example")) {
                        String path = parse.getPath();
                        if (path != null && StringsKt.startsWith(path, "/app-link/", false)) {
                            String pathSegment = parse.getPath();
                            if (Intrinsics.areEqual(pathSegment != null
                                    ? StringsKt.removePrefix("/app-link/", pathSegment) : null, "sign-in")) {
                                uri = parse;
                            } else {
                                uri = null;
                            }
                        } else {
                            uri = null;
                        }
                    } else {
                        uri = null;
                    }
                    if (uri != null) {
                        break;
                    }
                }
                if (uri != null) {
                    return NotificationEntry2;
                }
            }
        }
        return null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindSignInNotification(this.notifications, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindSignInNotification) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
