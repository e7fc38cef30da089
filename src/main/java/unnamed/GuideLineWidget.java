/*
 * A zero-size guide line inside a parent container that feeds the linear solver. Its single anchor
 * is mTop for orientation 0 and mLeft for orientation 1, and that anchor fills every anchor slot.
 * addToSolver places the anchor one of three ways: a fixed value set through setAnchorValue, a
 * begin or end offset from the parent, or a percent row. resolveGuideline then copies the solved
 * position into mX or mY and stretches the widget across the parent.
 */
package unnamed;

public final class GuideLineWidget extends LayoutWidget {

  /**
   * -1 in guidePercent, guideBegin or guideEnd means unset; addToSolver tries begin, then end,
   * then percent.
   */
  public float guidePercent = -1F;
  public int guideBegin = -1;
  public int guideEnd = -1;
  public WidgetAnchor anchor = mTop;
  public int orientation = 0;
  public boolean needsUpdate;

  public GuideLineWidget() {
    mAnchors.clear();
    mAnchors.add(anchor);
    final int mAnchorsSize = mListAnchors.length;
    for (int i = 0; i < mAnchorsSize; i++) {
      mListAnchors[i] = anchor;
    }
  }

  @Override
  public WidgetAnchor getAnchor(int anchorType) {
    // Ordinals 2 and 4 return the anchor only for orientation 0, and ordinals 1 and 3 only for
    // orientation 1; every other case returns null.
    int v = AnchorTypes.ordinalOf(anchorType);
    switch (v) {
      case 2, 4 -> {
        if (orientation == 0) {
          return anchor;
        }
        return null;
      }
      case 1, 3 -> {
        if (orientation == 1) {
          return anchor;
        }
        return null;
      }

    }
    return null;
  }

  @Override
  public boolean isUsedHorizontally() {
    // Reports use only while a value set by setAnchorValue has not yet gone to the solver.
    return needsUpdate;
  }

  @Override
  public boolean isUsedVertically() {
    return needsUpdate;
  }

  @Override
  public boolean isDimensionResolved() {
    return true;
  }

  public void setAnchorValue(int value) {
    anchor.setValue(value);
    // This flag makes the next addToSolver fix the anchor at this value and skip the begin, end
    // and percent rules.
    needsUpdate = true;
  }

  public void setOrientation(int orientation) {
	// Changing orientation swaps the anchor and rewrites every slot; setting the same orientation
	// again does nothing.
	if (this.orientation != orientation) {
	  this.orientation = orientation;
	  mAnchors.clear();
	  if (this.orientation == 1) {
		anchor = mLeft;
	  } else {
		anchor = mTop;
	  }
	  mAnchors.add(anchor);
	  final int mAnchorsSize = mListAnchors.length;
	  for (int i = 0; i < mAnchorsSize; i++) {
		mListAnchors[i] = anchor;
	  }
	}
  }

  @Override
  public void resolveGuideline(LinearSolver system, boolean z) {
    if (mParent == null) {
      return;
    }
    final int anchorValue = LinearSolver.resolvedValueOf(anchor);
    // Orientation 1 puts the solved value in mX, with zero width and the parent's height;
    // otherwise it goes in mY, with the parent's width and zero height.
    if (orientation == 1) {
      mX = anchorValue;
      mY = 0;
      setHeight(mParent.getHeight());
      setWidth(0);
    } else {
      mX = 0;
      mY = anchorValue;
      setWidth(mParent.getWidth());
      setHeight(0);
    }
  }

  @Override
  public void addToSolver(LinearSolver system, boolean maximize) {
    // With orientation 1, parent anchors 2 and 4 bound the guide and dimension behaviour index 0
    // is checked; orientation 0 switches to anchors 3 and 5 and index 1. parentWidth holds only
    // when that behaviour equals 2.
    LayoutWidgetContainer parent = (LayoutWidgetContainer) mParent;
    if (parent != null) {
      WidgetAnchor guideAnchor = parent.getAnchor(2);
      WidgetAnchor parentRightAnchor = parent.getAnchor(4);
      LayoutWidget parent1 = mParent;
      boolean parentWidth = parent1 != null && parent1.mDimensionBehaviour[0] == 2;

      if (orientation == 0) {
        guideAnchor = parent.getAnchor(3);
        parentRightAnchor = parent.getAnchor(5);
        LayoutWidget parent2 = mParent;
        parentWidth = parent2 != null && parent2.mDimensionBehaviour[1] == 2;
      }
      // A fixed value wins for one pass: the solver pins it, bounds may be added, and needsUpdate
      // is cleared so the next pass falls back to the offset rules.
      if (needsUpdate && anchor.hasValue) {
        SolverVar variable = system.variableFor(anchor);
        system.fixVariable(variable, anchor.getValue());
        if (guideBegin != -1) {
          if (parentWidth) {
            system.addGreaterThan(system.variableFor(parentRightAnchor), variable, 0, 5);
          }
        } else if (guideEnd != -1) {
          if (parentWidth) {
			SolverVar right = system.variableFor(parentRightAnchor);
            system.addGreaterThan(variable, system.variableFor(guideAnchor), 0, 5);
            system.addGreaterThan(right, variable, 0, 5);
          }
        }
        needsUpdate = false;
        return;
      }

      if (guideBegin != -1) {
		SolverVar variable = system.variableFor(anchor);
        // An equality at strength 8 ties the anchor to the parent start anchor with offset
        // guideBegin, for example 20.
        system.addEquality(variable, system.variableFor(guideAnchor), guideBegin, 8);
        if (parentWidth) {
          system.addGreaterThan(system.variableFor(parentRightAnchor), variable, 0, 5);
        }
      } else if (guideEnd != -1) {
        SolverVar variable = system.variableFor(anchor);
        SolverVar parentAnchor = system.variableFor(parentRightAnchor);
		// The offset is negated, so guideEnd 20 ties the anchor to the parent end anchor with
		// offset -20.
		system.addEquality(variable, parentAnchor, -guideEnd, 8);
        if (parentWidth) {
          system.addGreaterThan(variable, system.variableFor(guideAnchor), 0, 5);
          system.addGreaterThan(parentAnchor, variable, 0, 5);
        }
      } else if (guidePercent != -1) {
        SolverVar variable = system.variableFor(anchor);
        SolverVar parentAnchor = system.variableFor(parentRightAnchor);
        float guidePercent = this.guidePercent;
        SolverRow row = system.createRow();
        // The row weights the anchor by -1 and the parent end anchor by guidePercent; with 0.5 the
        // constraint relates the anchor to half of that anchor's variable.
        row.variables.put(variable, -1);
        row.variables.put(parentAnchor, guidePercent);
        system.addConstraint(row);
      }
    }
  }
}
