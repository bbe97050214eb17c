/*
 * Computes damped spring motion in closed form. Given the current position, velocity and elapsed
 * milliseconds, it returns the position and velocity after that time, measured relative to
 * finalPosition. The root constants are derived from dampingRatio and naturalFrequency only on the
 * first call, so later changes to either do not update gammaPlus, gammaMinus or dampedFrequency.
 * Every call overwrites and returns the same SpringValue.
 */
package app.animation2;

public final class SpringAnimator {
   public double startVelocity;
   public double startValue;
   public boolean started = false;
   public double gammaPlus;
   public double gammaMinus;
   public double naturalFrequency;
   /**
    * The default ratio of 0.5 is underdamped, and the default natural frequency is sqrt(1500),
    * about 38.73 per second.
    */
   public double dampingRatio = 0.5D;
   public double finalPosition;
   public double dampedFrequency;
   public final SpringValue result;

   public SpringAnimator() {
      this.naturalFrequency = Math.sqrt(1500.0D);
      // MAX_VALUE marks the position as unset, and sampleAt throws until it is replaced.
      this.finalPosition = Double.MAX_VALUE;
      this.result = new SpringValue();
   }

   public SpringAnimator(float finalPosition) {
      this.naturalFrequency = Math.sqrt(1500.0D);
      this.result = new SpringValue();
      this.finalPosition = finalPosition;
   }

   public final SpringValue sampleAt(double position, double velocity, long elapsedMs) {
      if (!this.started) {
         if (this.finalPosition == Double.MAX_VALUE) {
            throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
         }

         double ratio = this.dampingRatio;
         double frequency;
         if (ratio > 1.0D) {
            frequency = this.naturalFrequency;
            // Overdamped roots. With a ratio of 2 and a frequency of 10 they are -20 plus or minus
            // 10·sqrt(3), about -2.68 and -37.32.
            this.gammaPlus = -ratio * frequency + Math.sqrt(ratio * ratio - 1.0D) * frequency;
            this.gammaMinus = -ratio * frequency - Math.sqrt(ratio * ratio - 1.0D) * frequency;
         } else if (ratio >= 0.0D && ratio < 1.0D) {
            frequency = this.naturalFrequency;
            this.dampedFrequency = frequency * Math.sqrt(1.0D - ratio * ratio);
         }

         this.started = true;
      }

      // Milliseconds to seconds, so 16 ms becomes 0.016 s.
      double deltaT = (double)elapsedMs / 1000.0D;
      // The work is done in displacement from the rest position, and finalPosition is added back
      // at the end.
      double displacement = position - this.finalPosition;
      double ratio = this.dampingRatio;
      double newDisplacement;
      double newVelocity;
      if (ratio > 1.0D) {
         // Overdamped
         double coeffB = (this.gammaMinus * displacement - velocity) / (this.gammaMinus - this.gammaPlus);
         double coeffA = displacement - coeffB;
         newDisplacement = coeffA * Math.pow(Math.E, this.gammaMinus * deltaT) + coeffB * Math.pow(Math.E, this.gammaPlus * deltaT);
         newVelocity = coeffA * this.gammaMinus * Math.pow(Math.E, this.gammaMinus * deltaT) + coeffB * this.gammaPlus * Math.pow(Math.E, this.gammaPlus * deltaT);
      } else if (ratio == 1.0D) {
         // Critically damped
         double coeffB = this.naturalFrequency * displacement + velocity;
         double sum = displacement + coeffB * deltaT;
         newDisplacement = sum * Math.pow(Math.E, -this.naturalFrequency * deltaT);
         newVelocity = coeffB * Math.pow(Math.E, -this.naturalFrequency * deltaT) + sum * Math.pow(Math.E, -this.naturalFrequency * deltaT) * -this.naturalFrequency;
      } else {
         // Underdamped
         double sinCoeff = 1.0D / this.dampedFrequency * (ratio * this.naturalFrequency * displacement + velocity);
         double decay = Math.pow(Math.E, -ratio * this.naturalFrequency * deltaT);
         newDisplacement = decay * (displacement * Math.cos(this.dampedFrequency * deltaT) + sinCoeff * Math.sin(this.dampedFrequency * deltaT));
         newVelocity = newDisplacement * -this.naturalFrequency * ratio + decay * (-this.dampedFrequency * displacement * Math.sin(this.dampedFrequency * deltaT) + this.dampedFrequency * sinCoeff * Math.cos(this.dampedFrequency * deltaT));
      }

      // Narrowed to float. The same result object is reused, so callers must copy it before the
      // next call.
      this.result.value = (float)(newDisplacement + this.finalPosition);
      this.result.velocity = (float)newVelocity;
      return this.result;
   }
}
