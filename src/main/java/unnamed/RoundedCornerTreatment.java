/*
 * Draws a rounded corner as a quarter-circle arc sweeping from 180 to 270 degrees, with a radius
 * equal to the two arguments multiplied together.
 */
package unnamed;

public final class RoundedCornerTreatment extends CornerTreatment {
    @Override
    public final void getCornerPath(ShapePath shapePath, float f, float f2) {
        // f3 is the radius; the arc's bounding box is the square from 0 to 2*f3 on both axes.
        float f3 = f2 * f;
        shapePath.addArc(0.0f, f3, 180.0f, 90.0f);
        float f4 = f3 * 2.0f;
        ArcPathOperation arcPathOperation = new ArcPathOperation(0.0f, 0.0f, f4, f4);
        arcPathOperation.startAngle = 180.0f;
        arcPathOperation.sweepAngle = 90.0f;
        shapePath.operations.add(arcPathOperation);
        PathOperationWrapper pathOperationWrapper = new PathOperationWrapper(arcPathOperation);
        shapePath.setAngle(180.0f);
        shapePath.pathOperations.add(pathOperationWrapper);
        shapePath.startAngle = 270.0f;
        // The box's centre and half-width give the end point at 270 degrees, where cos is about 0
        // and sin is -1, so start is about (f3, 0); for example f3 = 8 gives (8, 0).
        float f5 = (0.0f + f4) * 0.5f;
        float f6 = (f4 - 0.0f) / 2.0f;
        shapePath.startX = (((float) Math.cos(Math.toRadians(270.0d))) * f6) + f5;
        shapePath.startY = (f6 * ((float) Math.sin(Math.toRadians(270.0d)))) + f5;
    }
}
