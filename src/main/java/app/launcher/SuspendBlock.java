package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * The state of a suspending block between its suspensions: a suspend lambda (with its arity, made anew per call by
 * {@link #create}) or a suspend function's continuation. A subclass gives its body either as
 * {@link #invokeSuspend} or as {@link #resume}.
 */
public abstract class SuspendBlock extends CoroutineContinuation {
    private final int arity;

    protected SuspendBlock(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    protected SuspendBlock(Continuation completion) {
        this(0, completion);
    }

    public int getArity() {
        return arity;
    }

    /** A fresh block for one call (suspend lambdas override it). */
    public CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            return resume(result);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Resumes the suspended function with the result of its last suspension (continuations override it). */
    public Object resume(Object result) throws Exception {
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
