/*
 * Exercises the downloader's database helpers under Robolectric with no custom application. The
 * first test saves, updates and re-inserts one task under the same task id and expects a single
 * row carrying the latest progress. The second links a video, chapter and course for one user,
 * marks the video complete and checks how each table reflects that. It then deletes the video and
 * expects the chapter and the course to go with it.
 */
package com.th.kjjl.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.th.kjjl.db.daomanager.ChapterDaoManager;
import com.th.kjjl.db.daomanager.CourseDaoManager;
import com.th.kjjl.db.daomanager.VideoDaoManager;
import com.th.kjjl.db.entity.ChapterEntity;
import com.th.kjjl.db.entity.CourseEntity;
import com.th.kjjl.db.entity.TaskEntity;
import com.th.kjjl.db.entity.VideoEntity;
import com.th.kjjl.utils.download.task.TaskType;
import com.th.kjjl.utils.download.utils.TaskUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The module database (kjjl.db) as the downloader and the download screens use it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadDbTest {

    @Test
    public void aRunningTaskSavesItsProgressUnderItsTaskId() {
        // Task.run saves a new task, then its progress as it grows; a resumed run saves it again.
        TaskEntity task = new TaskEntity();
        // The task id is the key getTask looks up and the value the duplicate count below matches.
        task.setTaskId("video-501");
        task.setTaskType(TaskType.TASK_VIDEO);
        task.setBeanId(501);
        task.setDownloadUrl("http://127.0.0.1/v501.mp4");
        TaskUtils.insert(task);
        // Status 3 and 400 of 1000 bytes are set before update, and getTask must return them
        // afterwards.
        task.setTaskStatus(3);
        task.setTotalSize(1000);
        task.setCompletedSize(400);
        TaskUtils.update(task);
        // A second insert of the same task id must not add a row; the count at the end checks
        // this.
        TaskUtils.insert(task);

        int rows = 0;
        // Scans every task rather than calling getTask, because a single lookup would hide a
        // duplicate row.
        for (TaskEntity stored : TaskUtils.getAllTask()) {
            if ("video-501".equals(stored.getTaskId())) rows++;
        }
        assertEquals(1, rows);
        TaskEntity stored = TaskUtils.getTask("video-501");
        assertEquals(400, stored.getCompletedSize());
        assertEquals(3, stored.getTaskStatus());

        // Cleans up so the stored task does not carry over into another test.
        TaskUtils.delete(stored);
        assertNull(TaskUtils.getTask("video-501"));
    }

    @Test
    public void aFinishedVideoMarksItsChapterAndCourseUntilItIsDeleted() {
        // The three entities are tied together only by matching user u7, course 70 and chapter 71
        // values.
        VideoEntity video = new VideoEntity();
        video.setUserId("u7");
        video.setCourseId(70);
        video.setChapterId(71);
        video.setVideoId(72);
        video.setTaskId("video-72");
        VideoDaoManager.instance().insert(video);
        ChapterEntity chapter = new ChapterEntity();
        chapter.setUserId("u7");
        chapter.setCourseId(70);
        chapter.setChapterId(71);
        ChapterDaoManager.instance().insert(chapter);
        CourseEntity course = new CourseEntity();
        course.setUserId("u7");
        course.setCourseId(70);
        CourseDaoManager.instance().insert(course);
        // Before completion the course is not in the downloaded list, and the video counts as
        // downloading for user u7 and course 70.
        assertTrue(CourseDaoManager.instance().getDownLoadedList("u7").isEmpty());
        assertEquals(1, VideoDaoManager.instance().getDownLoading("u7", 70).size());

        // One call by user and video id: afterwards the course lists one video, the chapter
        // reports hasDown, and the video appears among downloaded ones.
        VideoDaoManager.instance().downloadComplete("u7", 72);

        List<CourseEntity> downloaded = CourseDaoManager.instance().getDownLoadedList("u7");
        assertEquals(1, downloaded.size());
        assertEquals(1, downloaded.get(0).getVideoCount());
        assertTrue(ChapterDaoManager.instance().get("u7", 70, 71).isHasDown());
        assertEquals(1, VideoDaoManager.instance().getDownLoaded("u7").size());

        // deleting the course's last video removes its chapter and the course
        TaskUtils.deleteVideo(VideoDaoManager.instance().get("u7", 72), false);
        // The video removed was the course's only one, so both its chapter row and its course row
        // are gone.
        assertNull(ChapterDaoManager.instance().get("u7", 70, 71));
        assertTrue(CourseDaoManager.instance().getList("u7").isEmpty());
    }
}
