/*
 * Builds a fixed in-memory tree of groups, equipment and questions without reading any source;
 * each call returns new objects.
 */
package com.britebex.book.v2.task.datamodels;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailsDataModel {


    /**
     * Yields 2 groups, each with 2 equipment, each with 5 questions, so 20 questions in all. Ids
     * restart in every list, so equipment ids repeat across groups and question ids repeat across
     * equipment.
     */
    public List<Group> getGroups() {
        List<Group> groups = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Group group = new Group();
            group.setId("" + i);
            group.setStatus(false);
            group.setName("Group " + i);

            List<Equipment> equipmentList = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                Equipment equipment = new Equipment();
                equipment.setId("" + j);
                equipment.setName("Equipment " + j);
                // Only the first equipment of each group starts selected.
                if (j == 0) {
                    equipment.setSelected(true);
                }

                List<Question> questionList = new ArrayList<>();
                for (int k = 0; k < 5; k++) {
                    Question question = new Question();
                    question.setName("Q " + k);
                    question.setId("" + k);

                    questionList.add(question);
                }
                equipment.setQuestionList(questionList);
                equipmentList.add(equipment);
            }
            group.setEquipmentList(equipmentList);
            groups.add(group);
        }
        return groups;
    }
}
