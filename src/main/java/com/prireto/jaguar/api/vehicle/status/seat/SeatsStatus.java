/*
 * Holds the fold state of the four second- and third-row seats and condenses it into one
 * VehicleSeatState, which names the SeatViewAction to offer. getVehicleSeatState tests cases in a
 * fixed order. Three or more inhibited seats win first. Then come whole-row fold and unfold
 * combinations, then cases where one row has both seats inhibited, and anything else is MIXED. The
 * row queries accept one inhibited seat in a row but return false once both seats of that row are
 * inhibited. apply(Patch) changes the fields in place and never overwrites INHIBITED.
 */
package com.prireto.jaguar.api.vehicle.status.seat;

import androidx.annotation.Keep;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 2nd & 3rd row seat status.
 *
 * <p>The {@link SeatState#MIDTRAVELSTATIONARY} and {@link SeatState#MOVING} states share the same
 * symbol - states in transition.
 */
@Keep
public class SeatsStatus {

  /**
   * Every query but toString calls a method on each of these four fields, so none of them may be
   * null.
   */
  @SerializedName("drvSecondRow")
  private SeatState drvSecondRow;

  @SerializedName("pasSecondRow")
  private SeatState pasSecondRow;

  @SerializedName("drvThirdRow")
  private SeatState drvThirdRow;

  @SerializedName("pasThirdRow")
  private SeatState pasThirdRow;

  public SeatsStatus(
    final SeatState drvSecondRow,
    final SeatState pasSecondRow,
    final SeatState drvThirdRow,
    final SeatState pasThirdRow) {
    this.drvSecondRow = drvSecondRow;
    this.pasSecondRow = pasSecondRow;
    this.drvThirdRow = drvThirdRow;
    this.pasThirdRow = pasThirdRow;
  }

  private boolean allSeatsFolded() {
    return (rowSecondFoldedOrInhibited() && rowThirdFoldedOrInhibited());
  }

  private boolean allSeatsUnfolded() {
    return (rowSecondUnfoldedOrInhibited() && rowThirdUnfoldedOrInhibited());
  }

  /**
   * Makes sure not to apply onto inhibited:
   */
  private SeatState apply(final SeatState seatState, final SeatState applicant) {
    // Only INHIBITED is kept; FOLDED, MOVING, UNKNOWN and the other states are replaced by the
    // applicant.
    if (seatState == SeatState.INHIBITED) {
      return seatState;
    }
    return applicant;
  }

  private boolean middleState() {
    // This means row 2 is unfolded and row 3 is folded, each row allowing one inhibited seat but
    // not two.
    return (rowSecondUnfoldedOrInhibited() && rowThirdFoldedOrInhibited());
  }

  private boolean rowSecondInhibited() {
    return (drvSecondRow.isInhibited() && pasSecondRow.isInhibited());
  }

  private boolean rowThirdInhibited() {
    return (drvThirdRow.isInhibited() && pasThirdRow.isInhibited());
  }

  public int countOfInhibitedSeats() {
    int count = 0;
    if (drvSecondRow.isInhibited()) {
      count++;
    }
    if (pasSecondRow.isInhibited()) {
      count++;
    }
    if (drvThirdRow.isInhibited()) {
      count++;
    }
    if (pasThirdRow.isInhibited()) {
      count++;
    }
    return count;
  }

  public List<SeatTypeL462> getInhibitedSeats() {
    // The list follows field order: second-row driver, second-row passenger, third-row driver,
    // third-row passenger. An empty list means no seat is inhibited.
    final List<SeatTypeL462> inhibitedSeats = new ArrayList<>();
    if (drvSecondRow.isInhibited()) {
      inhibitedSeats.add(SeatTypeL462.DRV_SEAT_SECOND_ROW);
    }
    if (pasSecondRow.isInhibited()) {
      inhibitedSeats.add(SeatTypeL462.PAS_SEAT_SECOND_ROW);
    }
    if (drvThirdRow.isInhibited()) {
      inhibitedSeats.add(SeatTypeL462.DRV_SEAT_THIRD_ROW);
    }
    if (pasThirdRow.isInhibited()) {
      inhibitedSeats.add(SeatTypeL462.PAS_SEAT_THIRD_ROW);
    }
    return inhibitedSeats;
  }

  public VehicleSeatState getVehicleSeatState() {
    // Checked first so that three or more inhibited seats give DISABLED even when the remaining
    // seat would match a fold case.
    if (isDisabled()) {
      return VehicleSeatState.DISABLED;
    }

    if (allSeatsFolded()) {
      return VehicleSeatState.ALL_FOLDED;
    }
    if (allSeatsUnfolded()) {
      return VehicleSeatState.ALL_UNFOLDED;
    }
    if (middleState()) {
      return VehicleSeatState.ROW_2_UNFOLDED_ROW_3_FOLDED;
    }
    // The branches below are reached with at most two inhibited seats, so a fully inhibited row
    // leaves the other row with none. For example, with both second-row seats INHIBITED and the
    // third row UNFOLDED and FOLDED, none of these four branches match, and the result is MIXED.
    if (rowSecondInhibited() && rowThirdUnfoldedOrInhibited()) {
      return VehicleSeatState.ROW_3_UNFOLDED_ROW_2_INHIBITED;
    }
    if (rowSecondInhibited() && rowThirdFoldedOrInhibited()) {
      return VehicleSeatState.ROW_3_FOLDED_ROW_2_INHIBITED;
    }
    if (rowSecondFoldedOrInhibited() && rowThirdInhibited()) {
      return VehicleSeatState.ROW_2_FOLDED_ROW_3_INHIBITED;
    }
    if (rowSecondUnfoldedOrInhibited() && rowThirdInhibited()) {
      return VehicleSeatState.ROW_2_UNFOLDED_ROW_3_INHIBITED;
    }
    // Also reached for any MOVING, MIDTRAVELSTATIONARY or UNKNOWN seat, unless three seats are
    // inhibited, because those states pass none of the row tests.
    return VehicleSeatState.MIXED;
  }

  public boolean isDisabled() {
    int inhibitedCount = countOfInhibitedSeats();
    // For example, two inhibited second-row seats plus one inhibited third-row seat give 3, so the
    // result is true.
    return inhibitedCount >= 3;
  }

  public boolean rowSecondFoldedOrInhibited() {
    // A fully inhibited row counts as neither folded nor unfolded. One INHIBITED seat beside a
    // FOLDED one still counts as folded.
    if (rowSecondInhibited()) {
      return false;
    }
    return (drvSecondRow.foldedOrInhibited() && pasSecondRow.foldedOrInhibited());
  }

  /**
   * Unlike rowSecondUnfoldedOrInhibited, a single inhibited seat makes this false.
   */
  public boolean rowSecondUnfolded() {
    if (rowSecondInhibited()) {
      return false;
    }
    return (drvSecondRow.isUnfolded() && pasSecondRow.isUnfolded());
  }

  public boolean rowSecondUnfoldedOrInhibited() {
    if (rowSecondInhibited()) {
      return false;
    }
    return (drvSecondRow.unfoldedOrInhibited() && pasSecondRow.unfoldedOrInhibited());
  }

  public boolean rowThirdFoldedOrInhibited() {
    if (rowThirdInhibited()) {
      return false;
    }
    return (drvThirdRow.foldedOrInhibited() && pasThirdRow.foldedOrInhibited());
  }

  public boolean rowThirdUnfoldedOrInhibited() {
    if (rowThirdInhibited()) {
      return false;
    }
    return (drvThirdRow.unfoldedOrInhibited() && pasThirdRow.unfoldedOrInhibited());
  }

  public String toShortString() {
    // Uses each seat's symbol, so MOVING and MIDTRAVELSTATIONARY print alike.
    return String.format(
      "secondRowDriverSideSeat:%s, "
        + "secondRowPassengerSideSeat:%s, "
        + "thirdRowDriverSideSeat:%s, "
        + "thirdRowPassengerSideSeat:%s",
      drvSecondRow.getSymbol(),
      pasSecondRow.getSymbol(),
      drvThirdRow.getSymbol(),
      pasThirdRow.getSymbol());
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("SeatsStatus{");
    sb.append("drvSecondRow=").append(drvSecondRow);
    sb.append(", pasSecondRow=").append(pasSecondRow);
    sb.append(", drvThirdRow=").append(drvThirdRow);
    sb.append(", pasThirdRow=").append(pasThirdRow);
    sb.append('}');
    return sb.toString();
  }

  /**
   * Applies the patch to the state. Inhibited remains inhibited.
   */
  public void apply(final Patch patch) {
    // Row patches touch only their row's two fields. A null patch throws NullPointerException from
    // the switch.
    switch (patch) {
      case UnfoldAll:
        drvSecondRow = apply(drvSecondRow, SeatState.UNFOLDED);
        pasSecondRow = apply(pasSecondRow, SeatState.UNFOLDED);
        drvThirdRow = apply(drvThirdRow, SeatState.UNFOLDED);
        pasThirdRow = apply(pasThirdRow, SeatState.UNFOLDED);
        break;
      case FoldAll:
        drvSecondRow = apply(drvSecondRow, SeatState.FOLDED);
        pasSecondRow = apply(pasSecondRow, SeatState.FOLDED);
        drvThirdRow = apply(drvThirdRow, SeatState.FOLDED);
        pasThirdRow = apply(pasThirdRow, SeatState.FOLDED);
        break;
      case UnfoldSecondRow:
        drvSecondRow = apply(drvSecondRow, SeatState.UNFOLDED);
        pasSecondRow = apply(pasSecondRow, SeatState.UNFOLDED);
        break;
      case FoldSecondRow:
        drvSecondRow = apply(drvSecondRow, SeatState.FOLDED);
        pasSecondRow = apply(pasSecondRow, SeatState.FOLDED);
        break;
      case UnfoldThirdRow:
        drvThirdRow = apply(drvThirdRow, SeatState.UNFOLDED);
        pasThirdRow = apply(pasThirdRow, SeatState.UNFOLDED);
        break;
      case FoldThirdRow:
        drvThirdRow = apply(drvThirdRow, SeatState.FOLDED);
        pasThirdRow = apply(pasThirdRow, SeatState.FOLDED);
        break;
      default:
        break;
    }
  }

  /**
   * Applies "bulk-wise" onto to all seats, or rows of seats.
   */
  public enum Patch {
    /**
     * Each value selects one case in apply(Patch).
     */
    UnfoldAll,
    FoldAll,
    UnfoldSecondRow,
    FoldSecondRow,
    UnfoldThirdRow,
    FoldThirdRow,
  }

  public enum Rows {
    ALL,
    SECOND,
    THIRD
  }

  /**
   * MIDTRAVELSTATIONARY, MOVING and UNKNOWN count as neither folded, unfolded nor inhibited, so
   * any of them makes its row's fold and unfold queries false.
   */
  public enum SeatState {
    FOLDED,
    UNFOLDED,
    MIDTRAVELSTATIONARY,
    MOVING,
    INHIBITED,
    UNKNOWN;

    boolean foldedOrInhibited() {
      return isFolded() || isInhibited();

    }

    @VisibleForTesting
    public String getSymbol() {
      // All six constants have a case, so the empty-string default is never returned for them.
      switch (this) {
        case FOLDED:
          return "\u2193";
        case UNFOLDED:
          return "\u2191";
        case MIDTRAVELSTATIONARY:
        case MOVING:
          return "\u296e";
        case INHIBITED:
          return "\u2205";
        case UNKNOWN:
          return "?";
        default:
          return "";
      }
    }

    boolean isFolded() {
      return this == FOLDED;
    }

    boolean isInhibited() {
      return this == INHIBITED;
    }

    boolean isUnfolded() {
      return this == UNFOLDED;
    }

    boolean unfoldedOrInhibited() {
      return isUnfolded() || isInhibited();
    }
  }
}
