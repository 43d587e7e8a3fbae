/*
 * Builds a t1_2 message through chained mutators that each return the same builder. Every mutator
 * follows one order: when zzb is set it first calls zzaE and clears zzb, then hands the held
 * message zza to a static t1_2 method. Both constructors start from the instance returned by
 * t1_2.zzf().
 */
package app.data;

import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.internal.measurement.t1_2;

public final class MessageBuilder extends r2_2<t1_2, MessageBuilder> {
    private MessageBuilder() {
        super(t1_2.zzf());
    }

    /**
     * Reads zzc from the message being built, so the count reflects every change made so far.
     */
    public final int getCount() {
        return ((t1_2) this.zza).zzc();
    }

    public final MessageBuilder addAll(Iterable<? extends t1_2> iterable) {
        // Copy the message first if it has already been built.
        if (this.zzb) {
            zzaE();
            // Clearing the flag means later calls in the same chain skip the zzaE step until zzb
            // is set again.
            this.zzb = false;
        }
        t1_2.zzs((t1_2) this.zza, iterable);
        return this;
    }

    public final MessageBuilder mergeFrom(MessageBuilder messageBuilder) {
        if (this.zzb) {
            zzaE();
            this.zzb = false;
        }
        // The other builder is read through zzaA, and its result is merged into this builder's
        // message by zzr.
        t1_2.zzr((t1_2) this.zza, (t1_2) messageBuilder.zzaA());
        return this;
    }

    public final MessageBuilder clearItems() {
        if (this.zzb) {
            zzaE();
            this.zzb = false;
        }
        t1_2.zzq((t1_2) this.zza);
        return this;
    }

    public final MessageBuilder clearName() {
        if (this.zzb) {
            zzaE();
            this.zzb = false;
        }
        t1_2.zzo((t1_2) this.zza);
        return this;
    }

    public final MessageBuilder clearTimestamp() {
        if (this.zzb) {
            zzaE();
            this.zzb = false;
        }
        t1_2.zzt((t1_2) this.zza);
        return this;
    }

    public final MessageBuilder clearNumber() {
        if (this.zzb) {
            zzaE();
            this.zzb = false;
        }
        t1_2.zzm((t1_2) this.zza);
        return this;
    }

    public final MessageBuilder setDoubleValue(double d) {
        if (this.zzb) {
            zzaE();
            this.zzb = false;
        }
        t1_2.zzp((t1_2) this.zza, d);
        return this;
    }

    public final MessageBuilder setLongValue(long j) {
        if (this.zzb) {
            zzaE();
            this.zzb = false;
        }
        t1_2.zzn((t1_2) this.zza, j);
        return this;
    }

    public final MessageBuilder setName(String str) {
        if (this.zzb) {
            zzaE();
            this.zzb = false;
        }
        t1_2.zzj((t1_2) this.zza, str);
        return this;
    }

    public final MessageBuilder setKey(String str) {
        if (this.zzb) {
            zzaE();
            this.zzb = false;
        }
        t1_2.zzk((t1_2) this.zza, str);
        return this;
    }

    /**
     * The registry argument is never used, so this constructor starts from the same state as the
     * private one.
     */
    public MessageBuilder(Registry registry) {
        super(t1_2.zzf());
    }
}
