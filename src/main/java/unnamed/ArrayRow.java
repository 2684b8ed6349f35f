/*
 * Stores a sparse row of (variable id, coefficient) pairs as a singly linked list threaded through
 * three parallel arrays, kept in ascending id order. add accumulates a coefficient, put overwrites
 * it, and remove unlinks it; each of them keeps the variable's usageInRowCount and row membership
 * in step with the list. New entries take the next slot after tail, or a slot freed by remove, and
 * all three arrays double when no slot is free. Readers walk the list from head, and variables are
 * recovered from stored ids through the SolverVariable array held in cache.extra.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable;

import java.util.Arrays;

public final class ArrayRow {

    /**
     * Number of linked entries; every walk stops after this many steps even if a link has not yet
     * reached -1.
     */
    public int size = 0;

    /**
     * Current length of the three arrays, starting at 8 and doubled whenever no slot is free.
     */
    public int capacity;
    /**
     * Slot-indexed variable ids; remove writes -1 here so the slot can be found again as free.
     */
    public int[] variables;
    /**
     * For each slot, the slot of the next entry in id order, or -1 at the end of the list.
     */
    public int[] nextIndex;
    public float[] values;
    /**
     * Slot of the entry with the smallest id, or -1 when the row is empty.
     */
    public int head = -1;
    /**
     * Highest slot handed out so far by appending; once wrapped is set, it instead points at the
     * last freed slot.
     */
    public int tail = -1;
    /**
     * Set once appending has reached the end of the arrays, so that later inserts look for freed
     * slots instead of tail + 1.
     */
    public boolean wrapped = false;

    /**
     * Passed to addToRow and removeFromRow so each variable can record which row holds it.
     */
    public final androidx.constraintlayout.core.ArrayRow system;
    /**
     * cache.extra is read as a SolverVariable array indexed by id to turn stored ids back into
     * variables.
     */
    public final MultiServiceHolder cache;

    public ArrayRow(androidx.constraintlayout.core.ArrayRow system, MultiServiceHolder cache) {
        this.capacity = 8;
        this.variables = new int[8];
        this.nextIndex = new int[8];
        this.values = new float[8];

        this.system = system;
        this.cache = cache;
    }

    public final void add(SolverVariable variable, float value, boolean def) {
        // Coefficients strictly between -0.001 and 0.001 count as zero, so adding one never
        // changes the row.
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        // In an empty row the first entry always takes slot 0 and becomes a one-element list.
        if (this.head == -1) {
            this.head = 0;
            this.values[head] = value;
            this.variables[head] = variable.id;
            this.nextIndex[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(this.system);
            size++;
            if (!this.wrapped) {
                ++this.tail;
                if (this.tail >= this.variables.length) {
                    this.wrapped = true;
                    this.tail = this.variables.length - 1;
                }
            }
            return;
        } else {
            int prev = -1;
            int current = this.head;
            int counter = 0;
            // Looks for an existing entry to accumulate into, while recording prev, the last entry
            // whose id is smaller, for the sorted insert below.
            while (current != -1 && counter < this.size) {
                if (this.variables[current] == variable.id) {
                    this.values[current] += value;
                    // Sums that cancel out drop the entry: 0.5 plus -0.5005 gives -0.0005, which
                    // is inside the tolerance, is set to 0 and is unlinked.
                    if (this.values[current] > -0.001f && this.values[current] < 0.001f) {
                        this.values[current] = 0;
                    }
                    if (this.values[current] == 0) {
                        if (current == this.head) {
                            this.head = this.nextIndex[current];
                        } else {
                            this.nextIndex[prev] = this.nextIndex[current];
                        }
                        // The variable loses its row membership only when def is true, but its
                        // usage count and the row size always go down.
                        if (def) {
                            variable.removeFromRow(this.system);
                        }
                        // After wrapping, tail points at the slot just freed so the next insert
                        // can try that slot first.
                        if (this.wrapped) {
                            this.tail = current;
                        }
                        variable.usageInRowCount--;
                        size--;
                    }
                    return;
                }
                // Because the list is sorted, prev ends as the last smaller id: with ids 2, 5 and
                // 9, inserting 7 leaves prev at the slot of 5.
                if (this.variables[current] < variable.id) {
                    prev = current;
                }
                current = this.nextIndex[current];
                counter++;
            }
            // Before wrapping, the free slot is tail + 1. After wrapping, tail is used only if its
            // id is -1, otherwise the search continues below.
            int availableSlot = this.tail + 1;
            if (this.wrapped) {
                if (this.variables[tail] != -1) {
                    availableSlot = this.variables.length;
                } else {
                    availableSlot = this.tail;
                }
            }
            // When appending has run past the end but fewer than capacity entries exist, the first
            // slot whose id is -1 is reused.
            if (availableSlot >= this.variables.length && this.size < this.variables.length) {
                for (int i = 0; i < this.variables.length; i++) {
                    if (this.variables[i] == -1) {
                        availableSlot = i;
                        break;
                    }
                }
            }
            // With no free slot the arrays double and the entry goes at the old length: a full row
            // of 8 grows to 16, tail becomes 7 and the entry takes slot 8.
            if (availableSlot >= this.variables.length) {
                availableSlot = this.variables.length;
                this.capacity *= 2;
                this.wrapped = false;
                this.tail = availableSlot - 1;
                this.values = Arrays.copyOf(this.values, capacity);
                this.variables = Arrays.copyOf(this.variables, capacity);
                this.nextIndex = Arrays.copyOf(this.nextIndex, capacity);
            }
            this.variables[availableSlot] = variable.id;
            this.values[availableSlot] = value;
            // Links the new slot after prev to keep id order, or makes it the new head when no
            // smaller id exists.
            if (prev != -1) {
                this.nextIndex[availableSlot] = this.nextIndex[prev];
                this.nextIndex[prev] = availableSlot;
            } else {
                this.nextIndex[availableSlot] = this.head;
                this.head = availableSlot;
            }
            variable.usageInRowCount++;
            variable.addToRow(this.system);
            size++;
            // Only appends move tail forward. Once wrapped, tail stays on freed or final slots.
            if (!this.wrapped) {
                this.tail++;
            }

            // Clamps tail to the last slot and switches to free-slot reuse once appending reaches
            // the end of the arrays.
            if (this.tail >= this.variables.length) {
                this.wrapped = true;
                this.tail = this.variables.length - 1;
            }
        }
    }

    /**
     * Removes this row from every listed variable's membership, looking each one up by id, then
     * resets the list to empty. The array contents themselves are not cleared.
     */
    public final void clear() {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            SolverVariable variable = ((SolverVariable[]) this.cache.extra)[this.variables[current]];
            if (variable != null) {
                variable.removeFromRow(this.system);
            }
            current = this.nextIndex[current];
            counter++;
        }
        this.head = -1;
        this.tail = -1;
        this.wrapped = false;
        this.size = 0;
    }

    /**
     * Returns the coefficient of the variable's entry, or 0 when the variable is absent.
     */
    public final float getWeight(SolverVariable variable) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            if (this.variables[current] == variable.id) {
                return this.values[current];
            }
            current = this.nextIndex[current];
            counter++;
        }
        return 0;
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * Returns the variable at list position at, counted in ascending id order, or null when at is
     * out of range.
     */
    public final SolverVariable getVariableAt(int at) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            if (counter == at) {
                return ((SolverVariable[]) this.cache.extra)[this.variables[current]];
            }
            current = this.nextIndex[current];
            counter++;
        }
        return null;
    }

    /**
     * Returns the coefficient at list position at, or 0 when at is out of range.
     */
    public final float getWeightAt(int at) {
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            if (counter == at) {
                return this.values[current];
            }
            current = this.nextIndex[current];
            counter++;
        }
        return 0;
    }

    /**
     * Sets the coefficient instead of adding to it. A value of exactly 0 removes the entry, with
     * the variable also leaving the row.
     */
    public final void put(SolverVariable variable, float value) {
        if (value == 0) {
            remove(variable, true);
            return;
        }
        if (this.head == -1) {
            this.head = 0;
            this.values[head] = value;
            this.variables[head] = variable.id;
            this.nextIndex[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(this.system);
            size++;
            if (!this.wrapped) {
                ++this.tail;
                if (this.tail >= this.variables.length) {
                    this.wrapped = true;
                    this.tail = this.variables.length - 1;
                }
            }
            return;
        } else {
            int prev = -1;
            int current = this.head;
            int counter = 0;
            while (current != -1 && counter < this.size) {
                if (this.variables[current] == variable.id) {
                    // Overwrites the value without the 0.001 tolerance check that add applies.
                    this.values[current] = value;
                    return;
                }
                if (this.variables[current] < variable.id) {
                    prev = current;
                }
                current = this.nextIndex[current];
                counter++;
            }
            int availableSlot = this.tail + 1;
            if (this.wrapped) {
                if (this.variables[tail] != -1) {
                    availableSlot = this.variables.length;
                } else {
                    availableSlot = this.tail;
                }
            }
            if (availableSlot >= this.variables.length && this.size < this.variables.length) {
                for (int i = 0; i < this.variables.length; i++) {
                    if (this.variables[i] == -1) {
                        availableSlot = i;
                        break;
                    }
                }
            }
            if (availableSlot >= this.variables.length) {
                availableSlot = this.variables.length;
                this.capacity *= 2;
                this.wrapped = false;
                this.tail = availableSlot - 1;
                this.values = Arrays.copyOf(this.values, capacity);
                this.variables = Arrays.copyOf(this.variables, capacity);
                this.nextIndex = Arrays.copyOf(this.nextIndex, capacity);
            }
            this.variables[availableSlot] = variable.id;
            this.values[availableSlot] = value;
            if (prev != -1) {
                this.nextIndex[availableSlot] = this.nextIndex[prev];
                this.nextIndex[prev] = availableSlot;
            } else {
                this.nextIndex[availableSlot] = this.head;
                this.head = availableSlot;
            }
            variable.usageInRowCount++;
            variable.addToRow(this.system);
            size++;
            if (!this.wrapped) {
                this.tail++;
            }

            // Unlike add, put also marks the row as wrapped once the entries fill every slot.
            if (this.size >= this.variables.length) {
                this.wrapped = true;
            }

            if (this.tail >= this.variables.length) {
                this.wrapped = true;
                this.tail = this.variables.length - 1;
            }
        }
    }

    /**
     * Unlinks the variable's entry and returns its coefficient, or 0 when the row is empty or the
     * variable is absent. The membership update on the variable happens only when
     * removeFromVariable is set.
     */
    public final float remove(SolverVariable variable, boolean removeFromVariable) {
        if (this.head == -1) {
            return 0;
        }
        int counter = 0;
        int prev = -1;
        int current = this.head;
        while (current != -1 && counter < this.size) {
            if (this.variables[current] == variable.id) {
                if (current == this.head) {
                    this.head = this.nextIndex[current];
                } else {
                    this.nextIndex[prev] = this.nextIndex[current];
                }
                if (removeFromVariable) {
                    variable.removeFromRow(this.system);
                }
                variable.usageInRowCount--;
                size--;
                // Marks the slot free so that later inserts can reuse it; the stored value stays
                // readable for the return below.
                this.variables[current] = -1;
                if (this.wrapped) {
                    this.tail = current;
                }
                return this.values[current];
            }
            prev = current;
            current = this.nextIndex[current];
            counter++;
        }
        return 0;
    }

    /**
     * Lists each entry in id order as " -> value : variable".
     */
    @Override
    public final String toString() {
        String result = "";
        int current = this.head;
        int counter = 0;
        while (current != -1 && counter < this.size) {
            result += " -> ";
            result += values[current] + " : ";
            result += ((SolverVariable[]) cache.extra)[variables[current]];
            current = this.nextIndex[current];
            counter++;
        }
        return result;
    }

}
