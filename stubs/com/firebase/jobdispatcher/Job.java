// Stand-in for FirebaseJobDispatcher's Job (not served by the registry): a job's settings.
package com.firebase.jobdispatcher;

public final class Job implements JobParameters {
    final String tag;
    final Class<? extends JobService> service;
    final boolean recurring, replaceCurrent;
    final int lifetime, constraints;
    final JobTrigger trigger;
    final RetryStrategy retryStrategy;

    private Job(Builder b) {
        tag = b.tag;
        service = b.service;
        recurring = b.recurring;
        replaceCurrent = b.replaceCurrent;
        lifetime = b.lifetime;
        constraints = b.constraints;
        trigger = b.trigger;
        retryStrategy = b.retryStrategy;
    }

    public String getTag() {
        return tag;
    }

    public static final class Builder {
        private String tag;
        private Class<? extends JobService> service;
        private boolean recurring, replaceCurrent;
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT, constraints;
        private JobTrigger trigger = Trigger.NOW;
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = 0;
            for (int c : constraints) {
                this.constraints |= c;
            }
            return this;
        }

        public Builder addConstraint(int constraint) {
            constraints |= constraint;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        public Job build() {
            // This stub checks only that a tag and a service are set, while
            // FirebaseJobDispatcher's build runs its validator over the whole job.
            if (tag == null || service == null) {
                throw new IllegalArgumentException("A job needs a tag and a service");
            }
            return new Job(this);
        }
    }
}
